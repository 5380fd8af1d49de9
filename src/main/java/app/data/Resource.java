/*
 * Models a result as one of three variants: Success carrying data, Error carrying a non-null
 * exception, or the shared Loading instance. Success and Error compare and hash by their payload,
 * so two Success values with equal data are equal. The base class offers isSuccess, data and a
 * toString that picks its text by variant.
 */
package app.data;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<R> {

    public Resource() {
    }

    public static final class Success<T> extends Resource<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public String toString() {
            return "Success(data=" + data + ")";
        }


        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Success) &&
                         Intrinsics.areEqual(this.data, ((Success) other).data);
            }
            return true;
        }

        public int hashCode() {
            T data = this.data;
            // Null data hashes to 0, consistent with areEqual treating two nulls as equal.
            return data != null ? data.hashCode() : 0;
        }
    }

    public static final class Error<T> extends Resource<T> {
        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            // A null exception throws here, so exception is non-null in every Error.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public String toString() {
            return "Error(exception=" + exception + ")";
        }


        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Error) &&
                       Intrinsics.areEqual(this.exception, ((Error) other).exception);
            }
            return true;
        }

        public int hashCode() {
            Exception exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }
    }

    public static final class Loading extends Resource<Object> {
        /**
         * Shared instance; the base toString recognises Loading by equality with this object.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    /**
     * Subclasses call super(null), which resolves to this marker constructor and then to the
     * no-arg one.
     */
    public Resource(DefaultConstructorMarker marker) {
        this();
    }

    public final boolean isSuccess() {
        return this instanceof Success;
    }

    /**
     * The data of a Success, else null.
     */
    public final R data() {
        // Error, Loading and a Success holding null all give null, so a null result alone does not
        // tell them apart; use isSuccess for that.
        return this instanceof Success ? ((Success<R>) this).data : null;
    }

    public String toString() {
        StringBuilder builder;
        Object data;
        if (this instanceof Success) {
            builder = new StringBuilder("Success[data=");
            data = ((Success) this).data;
        } else if (this instanceof Error) {
            builder = new StringBuilder("Error[exception=");
            data = ((Error) this).exception;
        } else if (Intrinsics.areEqual(this, Loading.INSTANCE)) {
            return "Loading";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        builder.append(data);
        builder.append(']');
        return builder.toString();
    }
}
