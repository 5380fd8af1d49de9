// Stand-in for the R8 name of timber.log.Timber: d is the tree that logs through Timber, b_2 is Timber.Tree.
package n.a;

import timber.log.Timber;

public class a {
    public static final Soul d = new Soul();

    public static final class Soul {
        public void a(String message, Object... args) { Timber.d(message, args); }
    }

    public abstract static class b_2 extends Timber.Tree {
        public abstract void d(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) { d(priority, tag, message, t); }
    }
}
