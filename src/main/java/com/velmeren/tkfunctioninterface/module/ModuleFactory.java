/*
 * Keeps a concurrent map from interface name to implementation class and builds a new instance of
 * the mapped class on each lookup. Callers register a class under an interface's name before
 * asking for that interface.
 */
package com.velmeren.tkfunctioninterface.module;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleFactory {
    private final String TAG = "ModuleFactory";
    private static volatile ModuleFactory instance;
    private ConcurrentHashMap<String, Class<?>> mModules;
    private ModuleFactory(){
        // The constructor is private, so a second call could only come through reflection; this
        // refuses it once the singleton exists.
        if(instance != null) //保证只初始化一次
            throw new RuntimeException("instance is exist!");
        mModules = new ConcurrentHashMap<>();
    }

    public static ModuleFactory getInstance(){
        //避免重复进入synchronized代码块
        if(instance == null){
            //同步，保证线程安全
            synchronized (ModuleFactory.class){
                //避免同步等待期间已经被初始化了
                if(instance == null)
                    instance = new ModuleFactory();
            }
        }
        return instance;
    }

    /**
     * Returns null when the map is empty or instantiation fails; otherwise calls the class's
     * no-argument constructor.
     */
    public <T> T createMoudleApi(Class<T> clz) {
        T mdl = null;
        if (mModules==null||mModules.size() == 0) {
            return mdl;
        }

        try {
            // Looks up by clz.getName(), the same key the register methods pass.
            mdl = (T) mModules.get(clz.getName()).newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return mdl;
    }

    public void registerMoudlApi(String key, Class<?> cl) {
        if (mModules == null) {
            throw new RuntimeException();
        }
        Log.i(TAG, "registerMoudlApi,key = " + key + "value = " + cl);
        // Registering the same key again replaces the earlier class.
        mModules.put(key, cl);
    }
}
