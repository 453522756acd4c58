// Stand-in for the Agora Flexible Classroom SDK's property change actions (the SDK is not served
// here): a change sets (Upsert) or removes (Delete) properties.
package io.agora.agoraeducore.core.internal.education.impl.cmd.bean

enum class PropertyChangeType(val value: Int) { Upsert(1), Delete(2) }
