/*
 * Stand-in for the Agora Flexible Classroom SDK's stream latency levels (the SDK is not served
 * here): the one level the app asks for.
 */
package io.agora.agoraeducore.core.internal.launch;

public enum AgoraEduLatencyLevel {
    AgoraEduLatencyLevelUltraLow
}
