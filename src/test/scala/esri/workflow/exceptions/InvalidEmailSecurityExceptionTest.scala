/*
 * Checks that InvalidEmailSecurityException returns the same message and cause objects its
 * constructor was given, after being thrown and caught as an Exception.
 */
package esri.workflow.exceptions

import org.junit.Assert._
import org.junit.Test

class InvalidEmailSecurityExceptionTest {

  @Test def keepsMessageAndCause(): Unit = {
    val cause = new Exception
    try throw new InvalidEmailSecurityException("bad", cause)
    catch { case e: Exception => assertEquals(("bad", cause), (e.getMessage, e.getCause)) }
  }
}
