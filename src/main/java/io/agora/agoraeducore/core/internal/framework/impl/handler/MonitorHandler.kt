/*
 * Gives an open, empty base for connection and network quality events, letting a subclass override
 * only the monitor callbacks it cares about.
 */
package io.agora.agoraeducore.core.internal.framework.impl.handler

import io.agora.agoraeducore.core.context.EduContextConnectionState
import io.agora.agoraeducore.core.context.EduContextNetworkQuality
import io.agora.agoraeducore.core.context.IMonitorHandler

open class MonitorHandler: IMonitorHandler {
    override fun onLocalConnectionUpdated(state: EduContextConnectionState) {
    }

    override fun onLocalNetworkQualityUpdated(quality: EduContextNetworkQuality) {
    }
}
