/*
 * Creates widgets from classes registered by id and keeps them in step with room and user
 * properties, which are stored per widget under a widgets map keyed by widget id. Incoming changes
 * arrive through upsertWidgetRoomProperties and the user-data listener; each is checked against a
 * cause with cmd 10.0 and then passed to the matching created widget and to active-state
 * observers. Outgoing changes start in a widget and reach this class through the
 * AgoraWidgetCallback methods. They are sent as HTTP requests whose outcome is reported through
 * EduContextCallback. The companion holds a registry shared by all instances: defaults are stored
 * per region, registerDefault(region) or registerAndReplace fills registerMap, and create can only
 * build widgets whose id is in registerMap.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.context.EduContextErrors
import io.agora.agoraeducore.core.context.EduContextRoomInfo
import io.agora.agoraeducore.core.internal.base.callback.ThrowableCallback
import io.agora.agoraeducore.core.internal.base.network.BusinessException
import io.agora.agoraeducore.core.internal.base.network.RetrofitManager
import io.agora.agoraeducore.core.internal.edu.common.bean.ResponseBody
import io.agora.agoraeducore.core.internal.education.impl.Constants
import io.agora.agoraeducore.core.internal.education.impl.cmd.bean.PropertyChangeType
import io.agora.agoraeducore.core.internal.framework.impl.providers.BaseUserDataProviderListener
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider
import io.agora.agoraeducore.core.internal.framework.utils.GsonUtil
import io.agora.agoraeducore.core.internal.launch.AgoraEduSDK
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetActiveState
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetCallback
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetConfig
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetDefaultId
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetFrame
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetInfo
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetMessageObserver
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetRoomInfo
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetUserInfo

/**
 * Holds the widgets created for one classroom session. It registers itself as a user-data listener
 * at construction, and release() unregisters it and tears down its widgets and observers.
 */
internal class AgoraWidgetManager(
    private val eduCore: AgoraEduCore,
    private val roomManager: RoomManager,
    private val userManager: UserManager,
    private val userDataProvider: UserDataProvider?,
) : BaseUserDataProviderListener(), AgoraWidgetCallback {
    /**
     * Log prefix used by the instance methods. Inside the class it takes precedence over the
     * companion's private tag, which has the same text.
     */
    val tag = "AgoraWidgetManager"

    /**
     * Widgets returned by create, in creation order. Every lookup by id uses find, so if create
     * ran twice for one id, only the first instance is reached. Entries leave the list only
     * through callbackWidgetActiveState with the inactive state, or through release.
     */
    private val widgets = ArrayList<AgoraBaseWidget>()

    /**
     * Resolved once when the manager is built, so it uses whatever AgoraEduSDK.baseUrl() returned
     * at that moment.
     */
    private val widgetService = RetrofitManager.instance()
        .getService(AgoraEduSDK.baseUrl(), AgoraWidgetService::class.java)

    /**
     * Observers of messages sent by widgets, keyed by widget id. addWidgetMessageObserver fills it
     * and onWidgetSendMessage reads it.
     */
    private val widgetMessageObserversMap =
        mutableMapOf<String, MutableSet<AgoraWidgetMessageObserver>>()

    /**
     * Observers of active and inactive transitions, keyed by widget id. callbackWidgetActiveState
     * notifies only the set for the changed id.
     */
    private val widgetActiveObserversMap =
        mutableMapOf<String, MutableSet<AgoraWidgetActiveObserver>>()

    private val widgetsSyncFrameMap = mutableMapOf<String, AgoraWidgetFrame>()

    /**
     * Paired with removeListeners in release. Until then, onUserUpdated and
     * onUserPropertiesUpdated may be called. With a null provider, no user callbacks arrive.
     */
    init {
        userDataProvider?.registerListener(this)
    }

    /**
     * Creates a widget from the class registered for config.widgetId and keeps it in the widget list.
     */
    fun create(
        config: AgoraWidgetConfig
    ): AgoraBaseWidget? {
        // Built before the class lookup, so the property reads and their log lines run even for an
        // unregistered id.
        val widgetInfo = buildWidgetInfo(config)

        // getWidgetClass reads registerMap, so the companion must have registered config.widgetId
        // first; an unknown id gives null and nothing is added. newInstance needs an accessible
        // no-argument constructor. widgetInfo, the callback and eduCore are all set before the
        // widget is returned, so it can read its properties and send changes right away.
        val widget = getWidgetClass(config.widgetId)?.newInstance()?.apply {
            this.widgetInfo = widgetInfo
            this.setPropertiesCallback(this@AgoraWidgetManager)
            this.eduCore = this@AgoraWidgetManager.eduCore
        }

        // Only created instances are tracked. sendMessageToWidget and the property-update paths
        // find widgets through this list.
        if (widget != null) {
            widgets.add(widget)
        }

        return widget
    }

    /**
     * Combines the session's room and local user from eduCore.config with the widget's stored
     * state: its room-level extra properties and the local user's per-widget properties. Both
     * property reads fall back to empty maps, so a widget created before room or user data is
     * present starts with empty maps instead of failing.
     */
    private fun buildWidgetInfo(config: AgoraWidgetConfig): AgoraWidgetInfo {
        val roomInfo = AgoraWidgetRoomInfo(
            eduCore.config.roomUuid,
            eduCore.config.roomName,
            eduCore.config.roomType,
        )

        val userInfo = AgoraWidgetUserInfo(
            eduCore.config.userUuid,
            eduCore.config.userName,
            eduCore.config.roleType,
        )

        val userWidgetProperties = getUserWidgetProperties(config.widgetId)
        val widgetProperties = getWidgetProperties(config.widgetId)
        return AgoraWidgetInfo(
            roomInfo,
            userInfo,
            config.widgetId,
            config.extraInfo,
            widgetProperties,
            userWidgetProperties
        )
    }

    /**
     * Walks userProperties, then widgets, then widgetId on the local user. Each level is cast to a
     * map. A missing level, a non-map value or an empty map returns a fresh empty map and logs.
     * Only the top level logs at error level, with a message that points to call timing.
     */
    private fun getUserWidgetProperties(widgetId: String): Map<String, Any?> {
        val userProperties =
            eduCore.localUser()?.userInfo?.userProperties as? MutableMap<String, Any?>
        if (userProperties.isNullOrEmpty()) {
            Constants.agoraLog?.e(
                "${tag}->userProperties isNullOrEmpty, please check the timing of the call."
            )
            return mutableMapOf()
        }

        val widgetsProperties = userProperties[widgetsKey] as? MutableMap<String, Any?>
        if (widgetsProperties.isNullOrEmpty()) {
            Constants.agoraLog?.w(
                "${tag}->user`s widgetProperties isNullOrEmpty",
            )
            return mutableMapOf()
        }

        val userWidgetProperties = widgetsProperties[widgetId] as? MutableMap<String, Any?>
        if (userWidgetProperties.isNullOrEmpty()) {
            Constants.agoraLog?.w(
                "${tag}->userWidgetProperties of $widgetId isNullOrEmpty"
            )
            return mutableMapOf()
        }
        return userWidgetProperties
    }

    /**
     * Returns roomProperties.widgets.<widgetId>.extra, or an empty map. For example, room
     * properties {widgets: {poll: {state: 1.0, extra: {q: "x"}}}} give {q: "x"} for id poll.
     */
    private fun getWidgetProperties(widgetId: String): Map<String, Any?> {
        val allWidgetProperties = getWidgetInternalProperties(widgetId)

        val widgetProperties = allWidgetProperties[extraKey] as? MutableMap<String, Any?>
        if (widgetProperties.isNullOrEmpty()) {
            Constants.agoraLog?.w(
                "${tag}->widgetProperties of $extraKey isNullOrEmpty"
            )
            return mutableMapOf()
        }

        return widgetProperties
    }

    /**
     * Same walk as getUserWidgetProperties, but over room properties: roomProperties, then
     * widgets, then widgetId. The returned level holds the state, position and size fields read
     * elsewhere in this class, next to extra.
     */
    private fun getWidgetInternalProperties(widgetId: String): Map<String, Any?> {
        val roomProperties =
            eduCore.room()?.roomProperties as? MutableMap<String, Any?>
        if (roomProperties.isNullOrEmpty()) {
            Constants.agoraLog?.e(
                "${tag}->roomProperties isNullOrEmpty, please check the timing of the call."
            )
            return mutableMapOf()
        }

        val widgetsProperties = roomProperties[widgetsKey] as? MutableMap<String, Any?>
        if (widgetsProperties.isNullOrEmpty()) {
            Constants.agoraLog?.w(
                "${tag}->room`s widgetProperties isNullOrEmpty"
            )
            return mutableMapOf()
        }

        val widgetProperties = widgetsProperties[widgetId] as? MutableMap<String, Any?>
        if (widgetProperties.isNullOrEmpty()) {
            Constants.agoraLog?.w(
                "${tag}->widgetProperties of $widgetId isNullOrEmpty"
            )
            return mutableMapOf()
        }
        return widgetProperties
    }

    /**
     * Reads a widget's stored position and size from its room entry. The stored values are untyped
     * maps, so each part is serialized to JSON and parsed again into its typed class.
     */
    fun getWidgetFrame(widgetId: String): AgoraWidgetFrame? {
        val widgetInternalProperties = getWidgetInternalProperties(widgetId)

        var position: AgoraWidgetPosition? = null
        var size: AgoraWidgetSize? = null

        val positionInfo = widgetInternalProperties[positionKey]
        positionInfo?.let {
            val positionJson = GsonUtil.toJson(it)
            if (positionJson != null) {
                // A malformed position is printed and left null instead of failing the whole
                // frame; size below is handled the same way.
                try {
                    position = GsonUtil.gson
                        .fromJson(positionJson, AgoraWidgetPosition::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        val sizeInfo = widgetInternalProperties[sizeKey]
        sizeInfo?.let {
            val sizeJson = GsonUtil.toJson(it)
            if (sizeJson != null) {
                try {
                    size =
                        GsonUtil.gson.fromJson(sizeJson, AgoraWidgetSize::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }

        // Returns null only when neither part could be read. With one part, the frame carries
        // nulls for the other. Example: position {xaxis: 0.2, yaxis: 0.5} with no size gives
        // x=0.2, y=0.5, width=null, height=null.
        if (position == null && size == null) {
            return null
        }

        return AgoraWidgetFrame(
            x = position?.xaxis,
            y = position?.yaxis,
            width = size?.width,
            height = size?.height
        )
    }

    /**
     * Snapshot of the registerMap values. Changing the returned list does not touch the registry,
     * but the config objects in it are the registered ones.
     */
    fun getWidgetConfigs(): MutableList<AgoraWidgetConfig> {
        val configs = registerMap.map { it.value }
        return configs.toMutableList()
    }

    /**
     * when get config
     *
     * if the widgetId is Chat, combine local mute chat
     */
    fun getWidgetConfig(widgetId: String): AgoraWidgetConfig? {
        // Returns the registered config itself, not a copy, so the muteChat write below changes
        // the entry that later calls see.
        val config = registerMap[widgetId]

        if (config?.widgetId == AgoraWidgetDefaultId.Chat.id) {
            val roomProperties = roomManager.getInternalRoomProperties()
            // muteChat is read from the internal room properties and copied only when it is a
            // Double. Any other type, or an extraInfo that is not a mutable map, leaves the config
            // unchanged.
            val muteChat = roomProperties?.get("muteChat")
            val muteChatValue = muteChat as? Double
            muteChatValue?.let {
                (config.extraInfo as? MutableMap<String, Any?>)?.put("muteChat", it)
            }
        }

        return config
    }

    /**
     * Asks the server to mark the widget active, with an optional owner and a copy of
     * roomProperties as its extra. The local widget list is not touched here. Observers hear of
     * the change only when the resulting room property change comes back through
     * upsertWidgetRoomProperties.
     */
    fun setWidgetActive(widgetId: String,
                        ownerUserUuid: String?,
                        roomProperties: Map<String, Any?>?,
                        callback: EduContextCallback<Unit>?) {

        val state = AgoraWidgetActiveState.Active.value

        val req = AgoraWidgetRoomPropsUpdateReq(
            extra = roomProperties?.toMutableMap(),
            state = state,
            ownerUserUuid = ownerUserUuid
        )

        fetchUpdateRoomProperties(widgetId, req, callback)
    }

    /**
     * isRemove chooses between deleting the widget's server entry and only setting its state to
     * inactive. In both cases, local cleanup waits for the resulting property change.
     */
    fun setWidgetInActive(widgetId: String,
                          isRemove: Boolean,
                          callback: EduContextCallback<Unit>?) {

        if (isRemove) {
            delWidget(widgetId, callback)
        } else {
            val req = AgoraWidgetRoomPropsUpdateReq(state = AgoraWidgetActiveState.InActive.value)
            fetchUpdateRoomProperties(widgetId, req, callback)
        }
    }

    /**
     * Sends the delete request for the widget's room entry. If a later room-property deletion
     * finds the entry gone, deleteWidgetRoomProperties treats the widget as inactive.
     */
    private fun delWidget(widgetId: String, callback: EduContextCallback<Unit>?  = null) {
        val req = AgoraWidgetDelReq()
        widgetService.deleteWidget(
            eduCore.config.appId,
            eduCore.config.roomUuid,
            widgetId,
            req
        ).enqueue(RetrofitManager.Callback(
            0,
            object: ThrowableCallback<ResponseBody<String>> {
                // Success requires a non-null data field. A response without data is reported as
                // code -1 with the text "response is null".
                override fun onSuccess(res: ResponseBody<String>?) {
                    if (res?.data != null) {
                        callback?.onSuccess(Unit)
                    } else {
                        val error = EduContextError(-1, "response is null")
                        callback?.onFailure(error)
                    }
                }

                // A server BusinessException keeps its code and message, or the exception
                // serialized to JSON when there is no message. Any other failure becomes code -1
                // with its message, or EduContextErrors.defaultError when the message is null or
                // empty.
                override fun onFailure(t: Throwable?) {
                    if (t is BusinessException) {
                        val code = t.code
                        val description = t.message ?: Gson().toJson(t)

                        val error = EduContextError(code, description)
                        callback?.onFailure(error)
                    } else {
                        val description = t?.message
                        val error = if (!description.isNullOrEmpty()) {
                            EduContextError(-1, description)
                        } else {
                            EduContextErrors.defaultError
                        }
                        callback?.onFailure(error)
                    }
                }
            }
        ))
    }

    /**
     * Reads roomProperties.widgets.<widgetId>.state, which is stored as a Double and converted
     * with toInt before the comparison. A missing entry, a non-Double state or any value other
     * than the active one all give false.
     */
    fun getWidgetActive(widgetId: String): Boolean {
        val roomProperties = eduCore.room()?.roomProperties
        val activeState = (((roomProperties?.get(widgetsKey) as? Map<String, Any?>)
            ?.get(widgetId) as? Map<String, Any?>)
            ?.get(stateKey) as? Double)
            ?.let { it.toInt() == AgoraWidgetActiveState.Active.value }
        if (activeState == true) {
            return true
        }

        return false
    }

    /**
     * Maps every registered widget id to whether a widget with that id is in the local list.
     * Unlike getWidgetActive, it does not read the state stored in room properties.
     */
    fun getAllWidgetActive(): Map<String, Boolean> {
        val activeWidgetIds = widgets.map { it.widgetInfo?.widgetId }

        return getWidgetConfigs().associate { it.widgetId to activeWidgetIds.contains(it.widgetId) }
    }

    /**
     * Observers are kept in a set, so adding the same observer twice for one id still notifies it
     * once.
     */
    fun addWidgetActiveObserver(observer: AgoraWidgetActiveObserver, widgetId: String) {
        val observers = widgetActiveObserversMap[widgetId] ?: mutableSetOf()
        observers.add(observer)
        widgetActiveObserversMap[widgetId] = observers
    }

    /**
     * Writes a set back even when the id had none, which leaves an empty set in the map.
     */
    fun removeWidgetActiveObserver(observer: AgoraWidgetActiveObserver, widgetId: String) {
        val observers = widgetActiveObserversMap[widgetId] ?: mutableSetOf()
        observers.remove(observer)
        widgetActiveObserversMap[widgetId] = observers
    }

    /**
     * The active state only notifies observers. The inactive state first drops the first widget
     * with that id from the list, so later messages and property updates for that id find nothing,
     * and then notifies. Any other state value is ignored.
     */
    private fun callbackWidgetActiveState(widgetId: String, activeStateValue: Int) {
        val observers = widgetActiveObserversMap[widgetId]
        if (activeStateValue == AgoraWidgetActiveState.Active.value) {
            observers?.forEach {
                it.onWidgetActive(widgetId)
            }
        } else if (activeStateValue == AgoraWidgetActiveState.InActive.value) {
            widgets.find { it.widgetInfo?.widgetId == widgetId }?.let {
                widgets.remove(it)
            }
            observers?.forEach {
                it.onWidgetInActive(widgetId)
            }
        }
    }

    /**
     * Same set-per-id pattern as the active observers. onWidgetSendMessage reads these sets.
     */
    fun addWidgetMessageObserver(observer: AgoraWidgetMessageObserver, widgetId: String) {
        val observers = widgetMessageObserversMap[widgetId] ?: mutableSetOf()
        observers.add(observer)
        widgetMessageObserversMap[widgetId] = observers
    }

    fun removeWidgetMessageObserver(observer: AgoraWidgetMessageObserver, widgetId: String) {
        val observers = widgetMessageObserversMap[widgetId] ?: mutableSetOf()
        observers.remove(observer)
        widgetMessageObserversMap[widgetId] = observers
    }

    /**
     * Delivers msg to the first tracked widget with this id. Nothing happens when no such widget
     * was created, or when it was dropped on deactivation.
     */
    fun sendMessageToWidget(msg: String, widgetId: String) {
        val widget = widgets.find { it.widgetInfo?.widgetId == widgetId }
        widget?.onMessageReceived(msg)
    }

    /**
     * Entry point for room property changes. Only a cause whose cmd equals the Double 10.0 and
     * whose data is a map is handled, so an integer cmd does not match. The data map names the
     * widget under widgetUuid and carries the widget's own cause under widgetCause, which is what
     * widgets receive. action selects update or delete; any other action is ignored.
     */
    fun upsertWidgetRoomProperties(
        action: Int,
        properties: Map<String, Any?>,
        cause: Map<String, Any?>?
    ) {
        val cmd = cause?.get("cmd")
        val data = cause?.get("data")
        if (cmd != 10.0 || data !is MutableMap<*, *>) return

        val dataMap = data as MutableMap<String, Any?>
        // A missing id becomes the text "null" through toString and is then looked up like any
        // other id.
        val widgetUuid = dataMap[widgetUuid].toString()
        val widgetCause = dataMap[widgetCause] as? MutableMap<String, Any?>
        if (action == PropertyChangeType.Upsert.value) {
            updateWidgetRoomProperties(widgetUuid, properties, widgetCause)
        } else if (action == PropertyChangeType.Delete.value) {
            // For deletes, only the changed key paths are passed on; their values are not used.
            deleteWidgetRoomProperties(
                widgetUuid,
                properties.keys.toMutableList(), widgetCause
            )
        }
    }

    /**
     * Gives the tracked widget the whole extra map currently held in room properties, not just the
     * changed values, together with the changed key names.
     */
    private fun updateWidgetRoomProperties(
        widgetId: String,
        properties: Map<String, Any?>,
        cause: Map<String, Any?>?
    ) {
        Constants.agoraLog?.i("${tag}->updateWidgetRoomProperties: widgetId:$widgetId, changedProperties:${Gson().toJson(properties)}, cause:${Gson().toJson(cause)}")
        val widget = widgets.find { it.widgetInfo?.widgetId == widgetId }
        if (widget != null) {
            val allProperties = eduCore.room()?.roomProperties
            val widgetsKeyProperties = allProperties?.get(widgetsKey) as? Map<String, Any?>
            val widgetProperties = widgetsKeyProperties?.get(widgetId) as? Map<String, Any?>
            Constants.agoraLog?.i("${tag}->updateWidgetRoomProperties: widgetProperties:${Gson().toJson(widgetProperties)}")
            Constants.agoraLog?.i("${tag}->updateWidgetRoomProperties: changedKeys:${Gson().toJson(properties.keys)}")
            val extra = widgetProperties?.get(extraKey) as? MutableMap<String, Any?>
            Constants.agoraLog?.i("${tag}->updateWidgetRoomProperties: $extraKey:${Gson().toJson(extra)}")
            if (extra != null) {
                // Changed keys are full paths. Only paths containing extra are kept, trimmed to
                // the text after "extra.". Example: in "widgets.poll.extra.score", extra is at
                // index 13, so the substring starts at 19 and yields "score". "widgets.poll.state"
                // contains no extra, gives an empty string and is filtered out.
                val changedKeys = properties.map {
                    val extraIndex = it.key.indexOf(extraKey)
                    if (extraIndex >= 0) {
                        it.key.substring(startIndex = extraIndex + "extra.".length)
                    } else {
                        ""
                    }
                }.filter { it.isNotEmpty() }
                widget.onWidgetRoomPropertiesUpdated(extra, cause, changedKeys.toMutableList())
            } else {
                // When the widget's entry has no extra, the widget is told its extra is gone, with
                // an empty map, a null cause and no keys.
                widget.onWidgetRoomPropertiesDeleted(mutableMapOf(), null, mutableListOf())
            }
            // Runs whether or not the widget exists locally, so state changes still reach active
            // observers for widgets that were not created here.
            parseWidgetInternalAttributes(widgetId, properties, cause)
        } else {
            Constants.agoraLog?.i("${tag}->widget($widgetId) not found from widgets")
            parseWidgetInternalAttributes(widgetId, properties, cause)
        }
    }

    /**
     * parse widget ActiveState and Position
     */
    private fun parseWidgetInternalAttributes(
        widgetId: String, properties: Map<String, Any?>,
        cause: Map<String, Any?>?
    ) {
        properties.keys.forEach {
            when {
                // Matches by the suffix "<widgetId>.state", so a full path such as
                // "widgets.poll.state" matches for id poll. Only a Double value is passed on,
                // converted to Int.
                it.endsWith("$widgetId$dot${stateKey}") -> {
                    val activeStateValue = properties[it] as? Double
                    activeStateValue?.let { value ->
                        Constants.agoraLog?.i("${tag}->updateWidgetRoomProperties: widget($widgetId)'s activeState changed to:$value")
                        callbackWidgetActiveState(widgetId, value.toInt())
                    }
                }
                // Position changes are skipped when the cause's syncOperatorUuid equals the local
                // user's uuid. onWidgetUpdateSyncFrame sets that uuid on this client's own moves,
                // so a widget is not moved by the echo of its own drag. When both values are null
                // they compare equal, and the change is skipped as well.
                it.endsWith("$widgetId$dot$positionKey") -> {
                    //from other member
                    val syncOperator =
                        cause?.get(syncOperatorKey)?.toString()
                    val localUserUuid = eduCore.localUser()?.userInfo?.userUuid
                    if (syncOperator == localUserUuid) {
                        Constants.agoraLog?.i("${tag}->widget's position is empty or changes come from self, exclude!")
                        return@forEach
                    }

                    // The untyped value is serialized to JSON and parsed as AgoraWidgetPosition. A
                    // parse error leaves it null, and then no frame is sent.
                    val value = properties[it]
                    var positionValue: String? = null

                    value?.let { it1 ->
                        positionValue = GsonUtil.toJson(it1)
                    }

                    if (positionValue != null) {
                        Constants.agoraLog?.i("${tag}->updateWidgetRoomProperties: widget($widgetId)'s position changed to:$positionValue")

                        var position: AgoraWidgetPosition? = null

                        try {
                            position = GsonUtil.gson.fromJson(positionValue,
                                AgoraWidgetPosition::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }

                        // Only x and y are set. Keys ending in size fall to the else branch, so
                        // size changes are not forwarded here.
                        position?.let { it2 ->
                            val frame = AgoraWidgetFrame(x = it2.xaxis, y = it2.yaxis)
                            val widget = widgets.find { it.widgetInfo?.widgetId == widgetId }
                            widget?.onSyncFrameUpdated(frame)
                        }
                    } else {
                        Constants.agoraLog?.w("${tag}->widget's position field is incorrect, please check!")
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun parsePositionSize(widgetId: String, properties: Map<String, Any?>) {
        properties.keys.forEach {
        }
    }

    /**
     * Acts only on a tracked widget. If the widget's whole entry is gone from room properties, the
     * widget is treated as inactive, which also removes it from the list. Otherwise the widget
     * gets its remaining extra map and the stripped key names, or an empty map with the cause when
     * there is no extra.
     */
    private fun deleteWidgetRoomProperties(
        widgetId: String,
        keyPaths: MutableList<String>,
        cause: Map<String, Any?>?
    ) {
        val widget = widgets.find { it.widgetInfo?.widgetId == widgetId }
        if (widget !== null) {
            val allProperties = eduCore.room()?.roomProperties
            val widgetsKeyProperties = allProperties?.get(widgetsKey) as? Map<String, Any?>
            val uuidKeyProperties = widgetsKeyProperties?.get(widgetId)
            val delWidgetProperties = uuidKeyProperties as? Map<String, Any?>
            if (delWidgetProperties == null) {
                Constants.agoraLog?.i("${tag}->deleteWidgetRoomProperties: widget($widgetId) is null(empty), set widget's activeState InActive.")
                callbackWidgetActiveState(widgetId, AgoraWidgetActiveState.InActive.value)
            } else {
                val widgetExtra = delWidgetProperties[extraKey] as? MutableMap<String, Any?>
                if (widgetExtra != null) {
                    val changedKeys = keyPaths.map {
                        val startIndex = it.indexOf("$extraKey$dot")
                        // Same stripping as the update path; keys outside extra are dropped. For
                        // example, "widgets.poll.extra.score" becomes "score".
                        if (startIndex >= 0) {
                            it.substring(startIndex + "extra.".length)
                        } else {
                            ""
                        }
                    }.filter { it.isNotEmpty() }
                    widget.onWidgetRoomPropertiesDeleted(widgetExtra, cause, changedKeys)
                } else {
                    widget.onWidgetRoomPropertiesDeleted(mutableMapOf(), cause, mutableListOf())
                }
            }
        }
    }

    /**
     * Same cmd and data check as upsertWidgetRoomProperties, applied to user property changes that
     * arrive through onUserPropertiesUpdated.
     */
    private fun upsertWidgetUserProperties(
        action: Int,
        properties: Map<String, Any?>,
        cause: Map<String, Any?>?
    ) {
        val cmd = cause?.get("cmd")
        val data = cause?.get("data")
        if (cmd != 10.0 || data !is MutableMap<*, *>) return

        val dataMap = data as MutableMap<String, Any?>
        val widgetUuid = dataMap[widgetUuid].toString()
        val widgetCause = dataMap[widgetCause] as? MutableMap<String, Any?>
        if (action == PropertyChangeType.Upsert.value) {
            updateWidgetUserProperties(widgetUuid, properties, widgetCause)
        } else if (action == PropertyChangeType.Delete.value) {
            deleteWidgetUserProperties(
                widgetUuid,
                properties.keys.toMutableList(), widgetCause
            )
        }
    }

    /**
     * Reads the local user's per-widget properties from userManager and passes this widget's whole
     * map to it. Nothing is called when the widget is not tracked, the local user is unknown or
     * the widget has no user properties.
     */
    private fun updateWidgetUserProperties(
        widgetId: String,
        properties: Map<String, Any?>,
        cause: Map<String, Any?>?
    ) {
        val widget = widgets.find { it.widgetInfo?.widgetId == widgetId }
        if (widget !== null) {
            val userUuid = eduCore.localUser()?.userInfo?.userUuid ?: return
            val allUserUuidWidgetProperties = userManager.getUserWidgetProperties(userUuid)
            val userProperties = allUserUuidWidgetProperties[widgetId] as? MutableMap<String, Any?>
            if (userProperties !== null) {
                val changedKeys = properties.map {
                    // A key name is the text after the last occurrence of the widget id plus one
                    // separator. Example: for "widgets.poll.score" with id poll, lastIndexOf gives
                    // 8, and 8 + 4 + 1 = 13, which yields "score". Unlike the room path, keys are
                    // not filtered.
                    val startIndex = it.key.lastIndexOf(widgetId) + widgetId.length + 1
                    it.key.substring(startIndex)
                }

                widget.onWidgetUserPropertiesUpdated(userProperties, cause, changedKeys.toMutableList())
            }
        }
    }

    /**
     * Counterpart of updateWidgetUserProperties for deletions. It passes the widget's current map
     * from userManager with the deleted key names.
     */
    private fun deleteWidgetUserProperties(
        widgetId: String,
        keyPaths: MutableList<String>,
        cause: Map<String, Any?>?
    ) {
        val widget = widgets.find { it.widgetInfo?.widgetId == widgetId }
        if (widget !== null) {
            val userUuid = eduCore.localUser()?.userInfo?.userUuid ?: return
            val allUserUuidWidgetProperties = userManager.getUserWidgetProperties(userUuid)
            val userProperties = allUserUuidWidgetProperties[widgetId] as? MutableMap<String, Any?>
            if (userProperties !== null) {
                val changedKeys = keyPaths.map {
                    // Uses the first occurrence of the id, where the update path uses the last.
                    // For "widgets.poll.score", both give "score".
                    val startIndex = it.indexOf(widgetId) + widgetId.length + 1
                    it.substring(startIndex)
                }
                widget.onWidgetUserPropertiesDeleted(userProperties, cause, changedKeys)
            }
        }
    }

    /**
     * Pushes the given user to every tracked widget as its local user info, with the role
     * converted to its numeric value.
     */
    fun updateLocalUserInfo(info: AgoraEduContextUserInfo) {
        widgets.forEach {
            it.onLocalUserInfoUpdated(
                AgoraWidgetUserInfo(
                    info.userUuid, info.userName, info.role.value,
                )
            )
        }
    }

    /**
     * Pushes the room's uuid, name and numeric type to every tracked widget.
     */
    fun updateRoomInfo(info: EduContextRoomInfo) {
        widgets.forEach {
            it.onRoomInfoUpdated(
                AgoraWidgetRoomInfo(
                    info.roomUuid, info.roomName, info.roomType.value,
                )
            )
        }
    }

    /**
     * Unregisters from the provider before tearing anything down, then releases and forgets all
     * widgets and observers. The companion registry is kept, so a later manager can create the
     * same widgets.
     */
    fun release() {
        userDataProvider?.removeListeners(this)
        widgets.forEach {
            it.release()
        }
        widgets.clear()
        widgetMessageObserversMap.clear()
        widgetActiveObserversMap.clear()
        widgetsSyncFrameMap.clear()
    }


    /**
     * Every user update reported by the provider is forwarded to all widgets as local user info.
     */
    override fun onUserUpdated(
        userInfo: AgoraEduContextUserInfo,
        operator: AgoraEduContextUserInfo?
    ) {
        super.onUserUpdated(userInfo, operator)
        updateLocalUserInfo(userInfo)
    }

    /**
     * The superclass handling runs first. Then the change goes through the cmd and data check for
     * widget user properties.
     */
    override fun onUserPropertiesUpdated(changedProperties: MutableMap<String, Any>,
                                         userInfo: AgoraEduContextUserInfo,
                                         action: Int,
                                         type: Int,
                                         json: String,
                                         cause: MutableMap<String, Any>?,
                                         operator: AgoraEduContextUserInfo?) {
        super.onUserPropertiesUpdated(changedProperties, userInfo, action, type, json, cause, operator)
        upsertWidgetUserProperties(action, changedProperties, cause)
    }

    /**
     * Writes a widget's position and size to its room entry. The cause is tagged with the widget's
     * local user uuid under syncOperatorUuid, so this client's parseWidgetInternalAttributes
     * ignores the echoed position. A widget without widgetInfo is ignored, and its callback never
     * fires.
     */
    override fun onWidgetUpdateSyncFrame(
        widget: AgoraBaseWidget,
        frame: AgoraWidgetFrame,
        contextCallback: EduContextCallback<Unit>?
    ) {
        val widgetId = widget.widgetInfo?.widgetId ?: return

        val position = frame.position
        val size = frame.size

        val syncOperatorPair =
            syncOperatorKey to widget.widgetInfo!!.localUserInfo.userUuid

        val req = AgoraWidgetRoomPropsUpdateReq(position, size,
            cause = mutableMapOf(syncOperatorPair))
        fetchUpdateRoomProperties(widgetId, req, contextCallback)
    }

    /**
     * Writes the widget's extra properties through the shared update sender. Only extra and cause
     * are given in the request.
     */
    override fun onWidgetUpdateRoomProperties(
        widget: AgoraBaseWidget,
        properties: Map<String, Any?>,
        cause: Map<String, Any?>,
        contextCallback: EduContextCallback<Unit>?
    ) {
        val widgetId = widget.widgetInfo?.widgetId ?: return

        val req = AgoraWidgetRoomPropsUpdateReq(extra = properties, cause = cause)
        fetchUpdateRoomProperties(widgetId, req, contextCallback)
    }

    /**
     * Removes the listed extra keys from the widget's room entry through the delete endpoint.
     * Success and errors are mapped as in delWidget.
     */
    override fun onWidgetDeleteRoomProperties(
        widget: AgoraBaseWidget,
        keys: MutableList<String>,
        cause: MutableMap<String, Any>,
        contextCallback: EduContextCallback<Unit>?
    ) {
        val widgetId = widget.widgetInfo?.widgetId ?: return

        val req = AgoraWidgetRoomPropExtraDelReq(value = keys, cause = cause)
        widgetService.deleteRoomProperties(
            eduCore.config.appId,
            eduCore.config.roomUuid,
            widgetId,
            req
        ).enqueue(RetrofitManager.Callback(
            0,
            object: ThrowableCallback<ResponseBody<String>> {
                override fun onSuccess(res: ResponseBody<String>?) {
                    if (res?.data != null) {
                        contextCallback?.onSuccess(Unit)
                    } else {
                        val error = EduContextError(-1, "response is null")
                        contextCallback?.onFailure(error)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    if (t is BusinessException) {
                        val code = t.code
                        val description = t.message ?: Gson().toJson(t)

                        val error = EduContextError(code, description)
                        contextCallback?.onFailure(error)
                    } else {
                        val description = t?.message
                        val error = if (!description.isNullOrEmpty()) {
                            EduContextError(-1, description)
                        } else {
                            EduContextErrors.defaultError
                        }
                        contextCallback?.onFailure(error)
                    }
                }
            }
        ))
    }

    //user properties
    override fun onWidgetUpdateUserProperties(
        widget: AgoraBaseWidget,
        properties: Map<String, Any?>,
        cause: Map<String, Any?>,
        contextCallback: EduContextCallback<Unit>?
    ) {
        // User-level writes are addressed by the uuid in the widget's own local user info and by
        // its widget id, not by the room entry.
        val widgetInfo = widget.widgetInfo ?: return

        val req = AgoraWidgetUserPropsUpdateReq(extra = properties, cause = cause)
        widgetService.updateUserProperties(
            eduCore.config.appId,
            eduCore.config.roomUuid,
            widgetInfo.localUserInfo.userUuid,
            widgetInfo.widgetId,
            req
        ).enqueue(RetrofitManager.Callback(
            0,
            object: ThrowableCallback<ResponseBody<String>> {
                override fun onSuccess(res: ResponseBody<String>?) {
                    if (res?.data != null) {
                        contextCallback?.onSuccess(Unit)
                    } else {
                        val error = EduContextError(-1, "response is null")
                        contextCallback?.onFailure(error)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    if (t is BusinessException) {
                        val code = t.code
                        val description = t.message ?: Gson().toJson(t)

                        val error = EduContextError(code, description)
                        contextCallback?.onFailure(error)
                    } else {
                        val description = t?.message
                        val error = if (!description.isNullOrEmpty()) {
                            EduContextError(-1, description)
                        } else {
                            EduContextErrors.defaultError
                        }
                        contextCallback?.onFailure(error)
                    }
                }
            }
        ))
    }

    override fun onWidgetDeleteUserProperties(
        widget: AgoraBaseWidget,
        keys: MutableList<String>,
        cause: MutableMap<String, Any>,
        contextCallback: EduContextCallback<Unit>?
    ) {
        // Deletes the listed keys from the widget's user-level properties for that local user,
        // with the same response handling as the other requests.
        val widgetInfo = widget.widgetInfo ?: return

        val req = AgoraWidgetUserPropsDelReq(value = keys, cause = cause)
        widgetService.deleteUserProperties(
            eduCore.config.appId,
            eduCore.config.roomUuid,
            widgetInfo.localUserInfo.userUuid,
            widgetInfo.widgetId,
            req
        ).enqueue(RetrofitManager.Callback(
            0,
            object: ThrowableCallback<ResponseBody<String>> {
                override fun onSuccess(res: ResponseBody<String>?) {
                    if (res?.data != null) {
                        contextCallback?.onSuccess(Unit)
                    } else {
                        val error = EduContextError(-1, "response is null")
                        contextCallback?.onFailure(error)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    if (t is BusinessException) {
                        val code = t.code
                        val description = t.message ?: Gson().toJson(t)

                        val error = EduContextError(code, description)
                        contextCallback?.onFailure(error)
                    } else {
                        val description = t?.message
                        val error = if (!description.isNullOrEmpty()) {
                            EduContextError(-1, description)
                        } else {
                            EduContextErrors.defaultError
                        }
                        contextCallback?.onFailure(error)
                    }
                }
            }
        ))
    }

    /**
     * Shared sender for room-entry updates, used by activation, deactivation, frame sync and extra
     * writes. Responses are mapped exactly as in delWidget.
     */
    private fun fetchUpdateRoomProperties(
        widgetId: String,
        req: AgoraWidgetRoomPropsUpdateReq,
        contextCallback: EduContextCallback<Unit>?
    ) {
        widgetService.updateRoomProperties(
            eduCore.config.appId,
            eduCore.config.roomUuid,
            widgetId,
            req
        ).enqueue(RetrofitManager.Callback(
            0,
            object: ThrowableCallback<ResponseBody<String>> {
                override fun onSuccess(res: ResponseBody<String>?) {
                    if (res?.data != null) {
                        contextCallback?.onSuccess(Unit)
                    } else {
                        val error = EduContextError(-1, "response is null")
                        contextCallback?.onFailure(error)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    if (t is BusinessException) {
                        val code = t.code
                        val description = t.message ?: Gson().toJson(t)

                        val error = EduContextError(code, description)
                        contextCallback?.onFailure(error)
                    } else {
                        val description = t?.message
                        val error = if (!description.isNullOrEmpty()) {
                            EduContextError(-1, description)
                        } else {
                            EduContextErrors.defaultError
                        }
                        contextCallback?.onFailure(error)
                    }
                }
            }
        ))
    }

    /**
     * Passes a widget's message to the observers registered for its id. A widget without
     * widgetInfo looks up the null key, which no observer set uses, so nobody is notified.
     */
    override fun onWidgetSendMessage(widget: AgoraBaseWidget, msg: String) {
        val observers = widgetMessageObserversMap[widget.widgetInfo?.widgetId]
        observers?.forEach {
            it.onMessageReceived(msg, widget.widgetInfo!!.widgetId)
        }
    }

    /**
     * Holds the keys of the room-property layout widgets.<widgetId>.{state, position, size, extra}
     * and the widget registry. Because the registry lives in the companion, all manager instances
     * see the same registrations.
     */
    companion object {
        private const val tag = "AgoraWidgetManager"

        const val widgetsKey = "widgets"
        const val extraKey = "extra"
        const val stateKey = "state"
        const val ownerUserUuidKey = "ownerUserUuid"
        const val positionKey = "position"
        const val sizeKey = "size"
        const val syncOperatorKey = "syncOperatorUuid"
        const val grantUser = "grantUsers"
        const val hxKey = "huanxin"
        const val im = "im"

        /**
         * Keys inside the data map of a widget cause. dot joins the widget id and the field name
         * when changed key paths are matched.
         */
        const val widgetUuid = "widgetUuid"
        const val widgetCause = "widgetCause"
        const val dot = "."

        /**
         * Default widget configs, grouped by region
         */
        private val defaultWidgetMap = mutableMapOf<String, MutableList<AgoraWidgetConfig>>()

        /**
         * Active registry keyed by widgetId; the last register call for an id wins. create,
         * getWidgetConfig and getWidgetConfigs read it, and every write happens under the
         * companion lock.
         */
        private val registerMap = mutableMapOf<String, AgoraWidgetConfig>()

        /**
         * Replaces all defaults and clears every active registration, so nothing can be created
         * until registerDefault(region) or registerAndReplace runs. Within one region, the first
         * config for a widgetId is kept and later duplicates are only logged. Example: [chat(X),
         * poll, chat(Y)] stores [chat(X), poll]. Regions are kept separate, so one id may appear
         * in several regions.
         */
        fun registerDefault(configMap: Map<String, List<AgoraWidgetConfig>>) {
            synchronized(this@Companion) {
                defaultWidgetMap.clear()
                registerMap.clear()

                for (item in configMap) {
                    val value = defaultWidgetMap[item.key] ?: mutableListOf()
                    item.value.forEach {
                        if (!value.isExist(it.widgetId)) {
                            Constants.agoraLog?.i(
                                "${tag}->AgoraWidgetManager default widget registered, region=${item.key},id=${it.widgetId},class=${it.widgetClass.simpleName}"
                            )
                            value.add(it)
                        } else {
                            Constants.agoraLog?.i(
                                "${tag}->AgoraWidgetManager default widget exists, region=${item.key},id=${it.widgetId},class=${it.widgetClass.simpleName}"
                            )
                        }
                    }
                    defaultWidgetMap[item.key] = value
                }
            }
        }

        /**
         * Linear scan by widgetId over the region's list being built.
         */
        private fun MutableList<AgoraWidgetConfig>.isExist(widgetId: String): Boolean {
            this.forEach {
                if (it.widgetId == widgetId) {
                    return true
                }
            }
            return false
        }

        /**
         * Registers a region's defaults, with the caller's configs taking precedence. Each caller
         * config is registered, and a default with the same id is removed from the working copy so
         * it is not registered afterwards. The remaining defaults are registered last. Example:
         * defaults [chat, poll] with configs [poll', board] register poll', board and then chat.
         * registerMap is not cleared first, so ids registered earlier stay.
         */
        fun registerAndReplace(region: String, configs: List<AgoraWidgetConfig>?) {
            synchronized(this@Companion) {
                // Works on a copy, so the stored defaults keep every entry for later calls.
                val tempConfigList = mutableListOf<AgoraWidgetConfig>()
                tempConfigList.addAll(defaultWidgetMap[region] ?: mutableListOf())
                configs?.forEach {
                    var isReplace = false
                    val iterator = tempConfigList.iterator()
                    while (iterator.hasNext()) {
                        val configItem2 = iterator.next()
                        if (it.widgetId == configItem2.widgetId) {
                            register(it)
                            iterator.remove()
                            isReplace = true
                            Constants.agoraLog?.i(
                                "${tag}->AgoraWidgetManager widget replaced, id=${it.widgetId},class=${it.widgetClass.simpleName}"
                            )
                            break
                        }
                    }
                    if (!isReplace) {
                        register(it)
                        Constants.agoraLog?.i(
                            "${tag}->AgoraWidgetManager widget registered with not found in default, id=${it.widgetId},class=${it.widgetClass.simpleName}"
                        )
                    }
                }
                // register with default
                tempConfigList.forEach {
                    Constants.agoraLog?.i(
                        "${tag}->AgoraWidgetManager widget registered with default, id=${it.widgetId},class=${it.widgetClass.simpleName}"
                    )
                    register(it)
                }
            }
        }

        /**
         * Registers every default of the region without clearing registerMap. An unknown region
         * registers nothing.
         */
        fun registerDefault(region: String) {
            synchronized(this@Companion) {
                val defaultWidgetConfigs = defaultWidgetMap[region] ?: mutableListOf()
                defaultWidgetConfigs.forEach {
                    register(it)
                }
            }
        }

        private fun register(config: AgoraWidgetConfig) {
            registerMap[config.widgetId] = config
        }

        /**
         * Class lookup used by create. Returns null when the id was never registered.
         */
        private fun getWidgetClass(id: String): Class<out AgoraBaseWidget>? =
            registerMap[id]?.widgetClass
    }
}
