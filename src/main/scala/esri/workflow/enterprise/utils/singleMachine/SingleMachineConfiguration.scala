/*
 * Deployment settings for a single machine: not distributed, and cluster activity reported as
 * unknown (None).
 */
package esri.workflow.enterprise.utils.singleMachine

import esri.workflow.models.distributed.DeploymentConfiguration

class SingleMachineConfiguration extends DeploymentConfiguration {
  override val isDistributed: Boolean = false
  override def isClusterActive: Option[Boolean] = None
}
