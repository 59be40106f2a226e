/*
 * Declares an exception type whose message and cause may be omitted.
 */
package esri.workflow.exceptions

/**
 * Both default to null and pass straight to Exception, so getMessage and getCause then return
 * null.
 */
class InvalidEmailSecurityException (message: String = null, cause: Throwable = null)
  extends Exception(message, cause)
