/*
 * Value object carrying whether the network is connected, plus an optional payload.
 */
package com.common.module.util.receiver;

/**
 * 网络环境变化通知事件对象
 * 
 */
public class NetworkChangeEvent {
	/** 网络是否有效。 **/
	public boolean isConnected;
	/**
	 * Stays null when the one-argument constructor is used.
	 */
	public Object obj;

	/**
	 * 构造方法，初始化一个网络环境变化通知事件对象
	 * 
	 * @param isConnected
	 *            是否连接上
	 */
	public NetworkChangeEvent(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public NetworkChangeEvent(boolean isConnected, Object obj) {
		this.isConnected = isConnected;
		this.obj = obj;
	}

	/**
	 * 是否连接上
	 * 
	 * @return
	 */
	public boolean isConnected() {
		return isConnected;
	}

}
