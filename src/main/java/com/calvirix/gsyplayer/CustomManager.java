package com.calvirix.gsyplayer;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Video managers by key, apart from GSYVideoManager's shared one, so that a player (SwitchVideoNewNomal)
 * has its own and can prepare the next source on a second key while the first one still plays.
 */
public class CustomManager extends GSYVideoBaseManager {

    private static final Map<String, CustomManager> sCustomManagerMap = new HashMap<>();

    public CustomManager() {
    }

    /**
     * The manager under key, made on first use.
     */
    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = sCustomManagerMap.get(key);
        if (manager == null) {
            manager = new CustomManager();
            sCustomManagerMap.put(key, manager);
        }
        return manager;
    }

    /**
     * A new manager under key that reports to listener, with the options of current (the one that
     * plays now). What was under key before is released.
     */
    public static synchronized CustomManager tmpInstance(String key, GSYMediaPlayerListener listener, CustomManager current) {
        CustomManager old = sCustomManagerMap.remove(key);
        if (old != null && old != current) {
            old.releaseMediaPlayer();
        }
        CustomManager manager = new CustomManager();
        manager.setListener(listener);
        if (current != null) {
            if (current.context != null) {
                manager.initContext(current.context);
            }
            manager.setOptionModelList(current.getOptionModelList());
        }
        sCustomManagerMap.put(key, manager);
        return manager;
    }

    /**
     * 释放后不再按 key 保留，下次 getCustomManager 会新建
     */
    @Override
    public void releaseMediaPlayer() {
        super.releaseMediaPlayer();
        synchronized (CustomManager.class) {
            Iterator<Map.Entry<String, CustomManager>> it = sCustomManagerMap.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue() == this) {
                    it.remove();
                }
            }
        }
    }
}
