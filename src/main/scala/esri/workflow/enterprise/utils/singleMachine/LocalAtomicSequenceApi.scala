/*
 * Hands out contiguous, non-overlapping batches of numbers from named counters kept in this
 * instance's memory. The async default seeds a counter only on its first use.
 */
package esri.workflow.enterprise.utils.singleMachine

import esri.workflow.utils.AtomicSequenceApi
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import play.api.Logger
import scala.concurrent.{ExecutionContext, Future}
import scala.jdk.CollectionConverters._

class LocalAtomicSequenceApi @Inject()(_ec: ExecutionContext) extends AtomicSequenceApi {

  implicit val ec: ExecutionContext = _ec

  private val logger = Logger(this.getClass)

  logger.debug("Local Atomic Sequence Initialized")

  /**
   * Holds one counter per sequence name, created on the first request for that name.
   */
  private val sequenceMap = new ConcurrentHashMap[String, AtomicLong]()

  // The default value is only evaluated when the sequence does not exist yet; otherwise -1 is a placeholder
  override def getBatch(sequenceName: String, batchSize: Long, defaultValueDef: => Future[Long]): Future[LazyList[Long]] =
    (if (!sequenceMap.asScala.contains(sequenceName)) defaultValueDef else Future.successful(-1L)) map { defaultValue =>
      logger.trace(s"Getting and incrementing local atomic sequence '$sequenceName'")
      val al = sequenceMap.asScala.getOrElseUpdate(sequenceName, new AtomicLong(defaultValue))
      // getAndAdd reserves the whole batch in one atomic step: a counter at 10 with batchSize 5
      // returns 10 and moves to 15, so the list is 10 to 14.
      val start = al.getAndAdd(batchSize)
      LazyList.range(start, start + batchSize)
    }

}
