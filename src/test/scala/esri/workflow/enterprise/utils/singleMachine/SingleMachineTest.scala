/*
 * Tests the single-machine pieces: each named sequence starts at its default and continues from
 * there, many concurrent batches never overlap, and the single-machine configuration reports no
 * distribution and no cluster state.
 */
package esri.workflow.enterprise.utils.singleMachine

import esri.workflow.models.distributed.DeploymentConfiguration
import esri.workflow.utils.AtomicSequenceApi
import org.junit.Assert._
import org.junit.Test
import scala.concurrent._, duration._, ExecutionContext.Implicits.global

class SingleMachineTest {

  private val api: AtomicSequenceApi = new LocalAtomicSequenceApi(global)

  private def get[T](f: Future[T]) = Await.result(f, 9.seconds)

  @Test def batchesGoOnFromTheDefaultPerName(): Unit = {
    assertEquals(List(10, 11, 12), get(api.getBatch("a", 3, Future(10L))))
    // The `???` default would throw if evaluated, so this passes only if an existing sequence
    // never uses its default.
    assertEquals(List(13, 14), get(api.getBatch("a", 2, ???)))
    get(api.getBatch("b", 1, Future.failed(new Exception)).failed)
    // "b" starts here at 0, so the failed default left nothing stored.
    assertEquals(List(0), get(api.getBatch("b", 1, Future(0L))))
  }

  @Test def concurrentBatchesAreDisjoint(): Unit = {
    // 20000 one-number batches run at once; their sorted union must be exactly 100 to 20099, with
    // no gaps or repeats.
    val batches = Future.traverse(List.fill(20000)(1L))(api.getBatch("c", _, Future(100L)))
    assertEquals((100 until 20100).toList, get(batches).flatten.sorted)
  }

  @Test def singleMachineIsNotDistributed(): Unit = {
    val config: DeploymentConfiguration = new SingleMachineConfiguration
    assertEquals((false, None), (config.isDistributed, config.isClusterActive))
  }
}
