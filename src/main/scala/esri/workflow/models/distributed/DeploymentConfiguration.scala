/*
 * Describes whether a deployment is distributed and, optionally, whether its cluster is active.
 */
package esri.workflow.models.distributed

trait DeploymentConfiguration {
  def isDistributed: Boolean
  def isClusterActive: Option[Boolean]
}
