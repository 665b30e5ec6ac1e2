/*
 * Wraps one TCP socket for sending a frame and reading a fixed-size reply. connect must succeed
 * before send or receive, and closeSocket ends the exchange. I/O errors are printed or logged
 * rather than thrown, so callers see them only as false from connect or null from receive.
 */
package com.dj.module.app.home.home.modules.classsign.Socket;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class SocketClient {
    private static SocketClient instance;
    private Socket socket;
    private String host;
    private int port;

    private SocketClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static SocketClient getInstance(String host, int port) {
        // Each call makes a new client and replaces the static instance; an earlier client is not
        // reused.
        instance = new SocketClient(host, port);
        return instance;
    }

    public boolean connect() {
        socket = new Socket();
        try {
            SocketAddress endpoint = new InetSocketAddress(InetAddress.getByName(host), port);
            // Waits at most 15 seconds. A timeout or an unknown host is caught and gives false.
            socket.connect(endpoint, 15 * 1000);
            return socket.isConnected();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void send(byte[] bytes) {
        try {
            // If connect was never called, socket is null, and the NullPointerException escapes
            // because it is not an IOException.
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(bytes, 0, bytes.length);
            outputStream.flush();
        } catch (IOException e) {
            Log.e("Socket", "发送异常"+e.toString());
            e.printStackTrace();
        }
    }

    public byte[] receive() {
        byte[] b = null;
        DataInputStream ops;
        try {
            ops = new DataInputStream(socket.getInputStream());
            // Blocks until all 7 bytes arrive. null is returned when the input stream cannot be
            // obtained or ends before 7 bytes are read.
            b = new byte[7];
            ops.readFully(b);
        } catch (IOException e) {
            b = null;
            e.printStackTrace();
        }
        return b;
    }

    public void closeSocket() {
        try {
            // The null and closed checks let this be called before connect or more than once.
            if (socket != null && !socket.isClosed()) {
                // 半关闭
                socket.shutdownInput();
                socket.shutdownOutput();
                // 全关闭
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
