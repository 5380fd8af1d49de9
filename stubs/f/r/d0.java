// Stand-in for the R8 name of androidx.lifecycle.MutableLiveData (j = setValue, k = postValue).
package f.r;

import androidx.lifecycle.MutableLiveData;

public class d0<T> extends MutableLiveData<T> {
    public d0() { }
    public d0(T value) { super(value); }
    public void j(T value) { setValue(value); }
    public void k(T value) { postValue(value); }
}
