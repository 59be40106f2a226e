/*
 * Asynchronously returns a batch of numbers from a named sequence, taking the default value by
 * name.
 */
package esri.workflow.utils

import scala.concurrent.Future

trait AtomicSequenceApi {
  def getBatch(sequenceName: String, batchSize: Long, defaultValueDef: => Future[Long]): Future[LazyList[Long]]
}
