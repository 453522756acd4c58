/*
 * Implements the window properties context with two empty overrides. Performing or deleting window
 * properties therefore does nothing here, and the supplied callback is not called.
 */
package io.agora.agoraeducore.core.internal.framework.impl.context

import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.WindowPropertiesContext
import io.agora.agoraeducore.core.internal.edu.common.bean.handsup.WindowPropertyBody

class WindowPropertyContextImpl:WindowPropertiesContext() {
    override fun performWindowProperties(windowPropertyBody: WindowPropertyBody, callback: EduContextCallback<Boolean>?) {
    }

    override fun deleteWindowProperties(windowPropertyBody: WindowPropertyBody, callback: EduContextCallback<Boolean>?) {
    }
}
