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

/**
 * The dormitory server's envelope (code, success, data) is judged differently per endpoint (api.md
 * section 3): the state needs code 200 and success, the leave list either, the QR code fails only
 * without both, the sign list passes with success or code 10000 when it has data.
 */
public class DormitoryEnvelopeTest extends DormTestBase {

    private HttpServer dormitory;
    private String reply;

    @After
    public void stopDormitory() {
        if (dormitory != null) dormitory.stop(0);
    }

    @Test
    public void successTestsDifferByEndpoint() throws Exception {
        LifecycleOwner screen = (LifecycleOwner) mainScreen();
        dormitory = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        dormitory.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = reply.replace('\'', '"').getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        dormitory.start();
        UserMgr.getServerEntity().setDormitoryDomain("127.0.0.1");
        UserMgr.getServerEntity().setDormitoryPort(dormitory.getAddress().getPort());

        DormitorySignViewModel state = new DormitorySignViewModel(AppMgr.application);
        assertEquals(1053, answer(screen, "MODULE_APP_HOME_DORMITORYSIGN_EVEN", "{'code':200,'success':false,'data':{'State':1}}", state::getDormitoryState));
        assertEquals(1053, answer(screen, "MODULE_APP_HOME_DORMITORYSIGN_EVEN", "{'code':500,'success':true,'data':{'State':1}}", state::getDormitoryState));
        assertEquals(1052, answer(screen, "MODULE_APP_HOME_DORMITORYSIGN_EVEN", "{'code':200,'success':true,'data':{'State':1}}", state::getDormitoryState));

        LeaveAllViewModel leaves = new LeaveAllViewModel(AppMgr.application);
        String list = "'data':{'totalcount':0,'pagecount':0,'data':[]}}";
        assertEquals(1070, answer(screen, "MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", "{'code':200,'success':false," + list, () -> leaves.requestLeaveList(1)));
        assertEquals(1070, answer(screen, "MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", "{'code':500,'success':true," + list, () -> leaves.requestLeaveList(1)));
        assertEquals(1062, answer(screen, "MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", "{'code':500,'success':false," + list, () -> leaves.requestLeaveList(1)));

        DormitoryQRCodeViewModel qr = new DormitoryQRCodeViewModel(AppMgr.application);
        assertEquals(1056, answer(screen, "MODULE_APP_HOME_DORMITORY_QRCODE_EVEB", "{'code':500,'success':true,'data':{'code':'x'}}", qr::requestQrCode));
        assertEquals(1056, answer(screen, "MODULE_APP_HOME_DORMITORY_QRCODE_EVEB", "{'code':200,'success':false,'data':{'code':'x'}}", qr::requestQrCode));
        assertEquals(1057, answer(screen, "MODULE_APP_HOME_DORMITORY_QRCODE_EVEB", "{'code':200,'success':true,'data':null}", qr::requestQrCode));

        DormitoryAbnormalViewmodel signs = new DormitoryAbnormalViewmodel(AppMgr.application);
        String building = "'data':{'Building':'1号楼','SignList':[]}}";
        assertEquals(1075, answer(screen, "MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB", "{'code':10000,'success':false," + building, () -> signs.getDormitorySignList("2026-12-16 ")));
        assertEquals(1076, answer(screen, "MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB", "{'code':200,'success':false," + building, () -> signs.getDormitorySignList("2026-12-16 ")));
        assertEquals(1076, answer(screen, "MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB", "{'code':10000,'success':true,'data':null}", () -> signs.getDormitorySignList("2026-12-16 ")));
    }

    /** The event the request posts on the bus key when the server answers with this envelope. */
    private int answer(LifecycleOwner owner, String key, String envelope, Runnable request) {
        reply = envelope;
        List<MessageModel> seen = new ArrayList<>();
        LiveDataBus.get().with(key, MessageModel.class).observe(owner, seen::add);
        request.run();
        waitFor(() -> !seen.isEmpty());
        LiveDataBus.get().with(key, MessageModel.class).removeObservers(owner);
        assertNotEquals("the server answered", "网络异常，请检查网络后重试", seen.get(0).obj);
        return seen.get(0).what;
    }
}
