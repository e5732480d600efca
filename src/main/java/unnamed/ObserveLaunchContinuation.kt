/*
 * Launches the press start, waits for release, then launches the finish with the released value;
 * both run as separate coroutines in scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

 suspend fun PressScope.handlePress(
   position: PointerPosition,
   scope: CoroutineScope,
   interactions: InteractionTarget,
   pressState: PressState,
 ) {
   scope.launch { startPress(interactions, position, pressState) }

   val released = awaitRelease()
   scope.launch { finishPress(interactions, released, pressState) }
 }
