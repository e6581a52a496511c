/*
 * Cancellation exception that carries the cancelled job, compares by value over message, job and
 * cause, and records no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    public final transient TaskHandle job;

    public JobCancellationException(String message, Throwable cause, TaskHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Skips the stack walk and installs an empty trace, so no instance carries any frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        return Equality.areEqual(jobCancellationException.getMessage(), getMessage()) && Equality.areEqual(jobCancellationException.job, this.job) && Equality.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Throwable cause = getCause();
        // Combines the parts as ((message*31)+job)*31+cause. The message and job must be non-null
        // here, while a null cause counts as 0.
        return (cause != null ? cause.hashCode() : 0) + ((this.job.hashCode() + (getMessage().hashCode() * 31)) * 31);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
