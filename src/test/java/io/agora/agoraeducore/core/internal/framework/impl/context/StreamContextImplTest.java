/*
 * Feeds one camera stream to a UserDataProvider and reads it back through a StreamContextImpl
 * built on a StreamManager over that provider. It then publishes and mutes the stream by media
 * type, checking the video and audio source states after each step.
 */
package io.agora.agoraeducore.core.internal.framework.impl.context;

import static org.junit.Assert.assertEquals;

import io.agora.agoraeducore.core.context.AgoraEduContextAudioSourceType;
import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState;
import io.agora.agoraeducore.core.context.AgoraEduContextMediaStreamType;
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo;
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType;
import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo;
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo;
import io.agora.agoraeducore.core.internal.framework.impl.managers.StreamManager;
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider;
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProviderUpdateStreamsLambda;

import org.junit.Test;

import java.util.List;

public class StreamContextImplTest {

    /**
     * Joins video and audio states as "video/audio", so one assertion checks both.
     */
    private static String states(AgoraEduContextStreamInfo stream) {
        return stream.getVideoSourceState() + "/" + stream.getAudioSourceState();
    }

    @Test
    public void streamsFromTheProviderArePublishedAndMutedByType() {
        UserDataProvider provider = new UserDataProvider();
        StreamContextImpl streams = new StreamContextImpl(new StreamManager(provider));
        // With the two flags true and false, the stream starts as Open/Close: video open and audio
        // closed.
        EduStreamInfo camera = new EduStreamInfo("s1", "camera", AgoraEduContextVideoSourceType.Camera,
                AgoraEduContextAudioSourceType.Mic, true, false, new EduBaseUserInfo("u1", "Lily", 2));
        // The stream reaches the context only through a provider notification; it is never added
        // to the context directly.
        provider.notifyListeners(new UserDataProviderUpdateStreamsLambda(camera, provider, null));

        List<AgoraEduContextStreamInfo> lily = streams.getStreamList("u1");
        assertEquals(1, lily.size());
        // A camera source with a mic is still reported as a Video stream.
        assertEquals(AgoraEduContextMediaStreamType.Video, lily.get(0).getStreamType());
        assertEquals("Open/Close", states(lily.get(0)));

        // Publishing Audio opens the audio and leaves the video as it was.
        streams.publishStreams(List.of("s1"), AgoraEduContextMediaStreamType.Audio, null);
        assertEquals("Open/Open", states(streams.getAllStreamList().get(0)));
        // Muting Video closes only the video, giving Close/Open.
        streams.muteStreams(List.of("s1"), AgoraEduContextMediaStreamType.Video, null);
        assertEquals("Close/Open", states(streams.getAllStreamList().get(0)));
        // a type the proxy does not know becomes None, which changes nothing
        streams.muteStreams(List.of("s1"), AgoraEduContextMediaStreamType.None, null);
        assertEquals("Close/Open", states(streams.getAllStreamList().get(0)));
        // Both closes the audio as well. It is read back through getStreamList to show that the
        // per-user list sees the same state as getAllStreamList.
        streams.muteStreams(List.of("s1"), AgoraEduContextMediaStreamType.Both, null);
        assertEquals(AgoraEduContextMediaSourceState.Close, streams.getStreamList("u1").get(0).getAudioSourceState());
    }
}
