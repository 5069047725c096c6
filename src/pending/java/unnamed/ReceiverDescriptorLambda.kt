/*
 * Returns the receiver cast to ReceiverParameterDescriptor for id 0 or 1, and throws
 * ClassCastException if the receiver is another type. Any other id throws NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

class `ReceiverDescriptorLambda`(
    val `$id`: Int,
    val receiver: Any
) : Lambda<ReceiverParameterDescriptor>(0), Function0<ReceiverParameterDescriptor> {
    override fun invoke(): ReceiverParameterDescriptor {
        when (`$id`) {
            0 -> {
                return receiver as ReceiverParameterDescriptor
            }
            1 -> {
                return receiver as ReceiverParameterDescriptor
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
