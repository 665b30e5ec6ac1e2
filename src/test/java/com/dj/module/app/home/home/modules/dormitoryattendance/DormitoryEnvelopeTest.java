/*
 * Starts a local HTTP server that answers every request with the envelope the test last set,
 * points the app's dormitory server at it, then runs four view models' requests and checks the
 * event code each posts on its LiveDataBus key. The `reply` field is written on the test thread
 * before each request and read by the server's handler. The `served` counter lets an observer
 * ignore events that arrive before its own answer. `expect` walks the envelope and event pairs,
 * and `answer` runs one request and returns the first event that counts.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.lifecycle.LifecycleOwner;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitoryAbnormalViewmodel;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitoryQRCodeViewModel;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitorySignViewModel;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.LeaveAllViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The dormitory server's envelope (code, success, data) is judged differently per endpoint (api.md
 * section 3): the state needs code 200 and success, the leave list either, the QR code fails only
 * without both, the sign list passes with success or code 10000 when it has data.
 */
public class DormitoryEnvelopeTest extends DormTestBase {

    /**
     * Created inside the test, so the stop below skips it when the test fails before the server
     * exists.
     */
    private HttpServer dormitory;
    /**
     * Envelope text with single quotes, set by answer before each request and read by the server
     * handler.
     */
    private String reply;
    /** Requests the server answered: an event that comes before this test's answer is an earlier test's late reply. */
    private final AtomicInteger served = new AtomicInteger();

    @After
    public void stopDormitory() {
        if (dormitory != null) dormitory.stop(0);
    }

    @Test
    public void successTestsDifferByEndpoint() throws Exception {
        LifecycleOwner screen = (LifecycleOwner) mainScreen();
        // Port 0 lets the system pick a free port, which is read back when the app is pointed at
        // the server.
        dormitory = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        dormitory.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // Single quotes become double quotes, so {'code':200} is sent as {"code":200} and the
            // test strings need no escapes.
            byte[] body = reply.replace('\'', '"').getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted only after the body is written and the exchange closed, so a count above
            // `before` means this answer has gone out.
            served.incrementAndGet();
        });
        dormitory.start();
        UserMgr.getServerEntity().setDormitoryDomain("127.0.0.1");
        UserMgr.getServerEntity().setDormitoryPort(dormitory.getAddress().getPort());

        DormitorySignViewModel state = new DormitorySignViewModel(AppMgr.application);
        // Each envelope is followed by the event it must post; here only code 200 with success
        // true gives 1052, and either failing gives 1053.
        expect(screen, "MODULE_APP_HOME_DORMITORYSIGN_EVEN", state::getDormitoryState,
                "{'code':200,'success':false,'data':{'State':1}}", 1053,
                "{'code':500,'success':true,'data':{'State':1}}", 1053,
                "{'code':200,'success':true,'data':{'State':1}}", 1052);

        LeaveAllViewModel leaves = new LeaveAllViewModel(AppMgr.application);
        // The shared tail closes both the data object and the envelope, so each prefix below only
        // sets code and success.
        String list = "'data':{'totalcount':0,'pagecount':0,'data':[]}}";
        expect(screen, "MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", () -> leaves.requestLeaveList(1),
                "{'code':200,'success':false," + list, 1070,
                "{'code':500,'success':true," + list, 1070,
                "{'code':500,'success':false," + list, 1062);

        DormitoryQRCodeViewModel qr = new DormitoryQRCodeViewModel(AppMgr.application);
        expect(screen, "MODULE_APP_HOME_DORMITORY_QRCODE_EVEB", qr::requestQrCode,
                "{'code':500,'success':true,'data':{'code':'x'}}", 1056,
                "{'code':200,'success':false,'data':{'code':'x'}}", 1056,
                "{'code':200,'success':true,'data':null}", 1057);

        DormitoryAbnormalViewmodel signs = new DormitoryAbnormalViewmodel(AppMgr.application);
        String building = "'data':{'Building':'1号楼','SignList':[]}}";
        expect(screen, "MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB", () -> signs.getDormitorySignList("2026-12-16 "),
                "{'code':10000,'success':false," + building, 1075,
                "{'code':200,'success':false," + building, 1076,
                "{'code':10000,'success':true,'data':null}", 1076);
    }

    /** For each envelope the server answers with, the event the request posts on the bus key. */
    private void expect(LifecycleOwner owner, String key, Runnable request, Object... envelopeAndEvent) {
        // Steps two at a time through envelope and event pairs, so the array must have an even
        // length.
        for (int i = 0; i < envelopeAndEvent.length; i += 2) {
            // The envelope is the assertion message, so a failure names the reply that produced
            // the wrong event.
            assertEquals((String) envelopeAndEvent[i], envelopeAndEvent[i + 1], answer(owner, key, (String) envelopeAndEvent[i], request));
        }
    }

    /** The event the request posts on the bus key when the server answers with this envelope. */
    private int answer(LifecycleOwner owner, String key, String envelope, Runnable request) {
        reply = envelope;
        List<MessageModel> seen = new ArrayList<>();
        int before = served.get();
        // Registered before the request runs, so an answer that comes back quickly is still seen.
        LiveDataBus.get().with(key, MessageModel.class).observe(owner, m -> {
            if (served.get() > before) seen.add(m);
        });
        // Sends the request to the local server, which replies with `reply` and then raises
        // `served`.
        request.run();
        waitFor(() -> !seen.isEmpty());
        // Without this, observers from earlier envelopes would stay on the same key through later
        // calls.
        LiveDataBus.get().with(key, MessageModel.class).removeObservers(owner);
        // This text in the event means the request never got a usable reply, so the code would not
        // reflect the envelope.
        assertNotEquals("the server answered", "网络异常，请检查网络后重试", seen.get(0).obj);
        return seen.get(0).what;
    }
}
