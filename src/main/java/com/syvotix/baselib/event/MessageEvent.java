/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.syvotix.baselib.event;

public class MessageEvent {
}
