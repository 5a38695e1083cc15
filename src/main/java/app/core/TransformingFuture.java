/*
 * Base for a future whose value is derived from another future's result: run reads the input's
 * outcome through w2.ReflectionUtils.getDone and hands it with the stored function to doTransform,
 * and the subclass stores the output through setTransformedResult. Cancellation and failure of the
 * input skip doTransform, and both fields are dropped once consumed or once this future is done.
 */
package app.core;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class TransformingFuture extends BaseFuture implements Runnable {

    public static final int CLASS_MARKER;
    public ChainableFuture inputFuture;
    public Object function;

    static {
        CLASS_MARKER = 0;
    }

    public TransformingFuture(ChainableFuture input, Object function) {
        // Null input or function fails here, so a null field later means the work was taken or
        // this future finished.
        Objects.requireNonNull(input);
        this.inputFuture = input;
        Objects.requireNonNull(function);
        this.function = function;
    }

    public abstract Object doTransform(Object function, Object input) throws RemoteException, ServiceException, ContentException, ProcessingException, IOException, JSONException;

    @Override
    public final void afterDone() {
        // The input is passed on for cancellation before its reference is dropped; clearing both
        // fields releases them once this future is done.
        propagateCancellationTo(this.inputFuture);
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final void run() {
        ChainableFuture input = this.inputFuture;
        Object function = this.function;
        // Returns early if this future already holds a CancelledState or if an earlier run or
        // afterDone cleared the fields; the single | evaluates all three checks.
        if (value instanceof CancelledState | input == null | function == null) {
            return;
        }
        this.inputFuture = null;
        if (input.isCancelled()) {
            completeFrom(input);
            return;
        }
        Object result;
        try {
            result = w2.ReflectionUtils.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // The input's failure is unwrapped, so its cause, not the wrapper, becomes this
            // future's failure.
            setFailure(e.getCause());
            return;
        } catch (RuntimeException e) {
            setFailure(e);
            return;
        } catch (Error e) {
            setFailure(e);
            return;
        }
        Object transformed;
        try {
            transformed = doTransform(function, result);
        } catch (Throwable th) {
            // Any Throwable from doTransform, checked or not, fails this future, and the finally
            // drops function even if setFailure throws.
            try {
                setFailure(th);
            } finally {
                this.function = null;
            }
            return;
        }
        this.function = null;
        setTransformedResult(transformed);
    }

    public abstract void setTransformedResult(Object result);

    @Override
    public final String pendingToString() {
        ChainableFuture input = this.inputFuture;
        Object function = this.function;
        String superString = super.pendingToString();
        String inputDescription = "";
        if (input != null) {
            String inputText = String.valueOf(input);
            // Capacities match the fixed text: "inputFuture=[" plus "], " is 16 characters and
            // "function=[" plus "]" is 11; input X and function F yield inputFuture=[X],
            // function=[F].
            StringBuilder sb = new StringBuilder(inputText.length() + 16);
            sb.append("inputFuture=[");
            sb.append(inputText);
            sb.append("], ");
            inputDescription = sb.toString();
        }
        if (function != null) {
            String functionText = String.valueOf(function);
            StringBuilder sb2 = new StringBuilder(inputDescription.length() + 11 + functionText.length());
            sb2.append(inputDescription);
            sb2.append("function=[");
            sb2.append(functionText);
            sb2.append("]");
            return sb2.toString();
        }
        if (superString != null) {
            return inputDescription.concat(superString);
        }
        return null;
    }
}
