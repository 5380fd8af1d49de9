// Stand-in for the R8 name of kotlin.NoWhenBranchMatchedException.
package j;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
}
