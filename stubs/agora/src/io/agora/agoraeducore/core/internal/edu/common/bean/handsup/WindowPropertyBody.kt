// Stand-in for the Agora Flexible Classroom SDK's window property request (the SDK is not served
// here): only the type, which WindowPropertiesContext takes.
package io.agora.agoraeducore.core.internal.edu.common.bean.handsup

class WindowPropertyBody
