/*
 * Tests the rules underneath a class-sign punch, working on DeviceMgr and DJTerminalMgr directly
 * where it can. Where it cannot, it opens the screen and reads toasts. It covers the RSSI window
 * filter, the expiry of Wi-Fi terminals through first sightings stored as JSON in shared
 * preferences, the socket frame and its 7-byte reply, and punch failures against real local server
 * sockets. It also covers the receipt text and row cap, and the state-code strings. Tests that
 * change the sign server's port write the CeServerEntity back and re-run UserMgr.initUser before
 * punching. The static helpers at the end build terminal lists and compare bytes as unsigned
 * values.
 */
package com.dj.module.app.home.home.modules.classsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.common.module.database.room.entity.SingleReceiptEntity;
import com.common.module.database.room.service.SingleReceiptRoomService;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.common.util.DESUtils;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.bean.ClassSignStatus;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceModel;
import com.dj.module.app.home.home.modules.classsign.device.DeviceScanType;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassSignActivity;
import com.dj.module.app.home.home.modules.historysign.ui.activity.ClassAttendanceActivity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJSocketResultEntity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.common.module.util.util.JsonUtil;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The rules the class-sign jobs rest on: terminal filters, the socket frame and reply, receipts and state texts. */
public class ClassSignRulesTest extends ClassSignTestBase {

    /** filterLevel keeps the terminals inside the school's RSSI window (inclusive) of the radio last scanned, on the class-sign screen only. */
    @Test
    public void filterLevelKeepsTheSchoolsSignalWindow() throws Exception {
        // The class-sign screen has to be in front: the last block of this test shows the filter
        // letting everything through once another screen is on top.
        ClassSignActivity screen = openClassSign(false, false);
        BaseCallBean<SchoolConfigResponse> config = CacheHelper.getSchoolConfig();
        config.getData().getAndroidTermalValue().getWifi().setMin(-80);
        config.getData().getAndroidTermalValue().getWifi().setMax(-30);
        config.getData().getAndroidTermalValue().getBluetooth().setMin(-90);
        config.getData().getAndroidTermalValue().getBluetooth().setMax(-60);
        // The edited bounds are put back under the SchoolConfig cache key before any filtering is
        // asked for.
        AppInterfaceHelper.put(CacheType.SchoolConfig.getKey(), config);

        DeviceMgr.scanType = DeviceScanType.Wifi;
        // Wi-Fi window is -80..-30: A at -81 is below the minimum and D at -29 above the maximum,
        // while B and C sit exactly on the bounds and stay, so both ends are inclusive.
        assertEquals(Arrays.asList("B", "C"), names(DeviceMgr.filterLevel(terminals("A", -81, "B", -80, "C", -30, "D", -29))));
        // scanType picks whose window applies; with Bluetooth, -90..-60 keeps A and B and drops C
        // at -30.
        DeviceMgr.scanType = DeviceScanType.Bluetooth;
        assertEquals(Arrays.asList("A", "B"), names(DeviceMgr.filterLevel(terminals("A", -90, "B", -60, "C", -30))));

        // on another screen the list goes through unfiltered
        ClassAttendanceActivity other = (ClassAttendanceActivity) open(new android.content.Intent(screen, ClassAttendanceActivity.class));
        // -95 lies outside both windows, yet A survives because the foreground is now the history
        // screen.
        assertEquals(Arrays.asList("A", "C"), names(DeviceMgr.filterLevel(terminals("A", -95, "C", -30))));
        other.finish();
    }

    /** A Wi-Fi terminal is dropped once its first sighting in an unbroken run of scans is 120 s old; duplicates go. */
    @Test
    public void wifiTerminalsFirstSeenTwoMinutesAgoAreDropped() throws Exception {
        long now = System.currentTimeMillis();
        List<DeviceModel> seen = new ArrayList<>();
        // OLD's first sighting is exactly 120 000 ms back, RECENT's 100 000 ms, stored as the JSON
        // list the filter reads.
        seen.add(DeviceModel.getModel("OLD", new Date(now - 120_000)));
        seen.add(DeviceModel.getModel("RECENT", new Date(now - 100_000)));
        SharePreferenceUtils.put(AppMgr.application, DeviceMgr.LAST_SCAN_TERMAL_KEY, JsonUtil.obj2Str(seen));

        // NEW is listed twice (-60 and -61) but comes back once, and OLD at exactly 120 s is
        // already dropped.
        List<DJTerminalEntity> kept = DeviceMgr.filterExpiredTermal(terminals("OLD", -40, "RECENT", -50, "NEW", -60, "NEW", -61));
        assertEquals(Arrays.asList("RECENT", "NEW"), names(kept));
        // RECENT keeps its first sighting, OLD stays expired, NEW starts now
        String stored = (String) SharePreferenceUtils.get(AppMgr.application, DeviceMgr.LAST_SCAN_TERMAL_KEY, "");
        // The stored JSON still holds RECENT's old time, so a repeat sighting does not restart its
        // clock.
        assertTrue(stored.contains(seen.get(1).getTime()));
        // OLD's entry is kept too, which is what keeps it expired on later scans instead of
        // starting over as new.
        assertTrue(stored.contains(seen.get(0).getTime()));
        assertEquals(Arrays.asList("RECENT", "NEW"), names(DeviceMgr.filterExpiredTermal(terminals("RECENT", -50, "NEW", -60))));
    }

    /** The sign frame: header, length, command 0x49, sender, student number, terminals (|RSSI|), tag, 7-bit checksum, FA/FB/FC escaped. */
    @Test
    public void signFrameCarriesTheStudentAndTheTerminals() {
        byte[] frame = DJTerminalMgr.converToSocketData("20230001", "2001", 2, 0, 0, terminals("0000000000000000FA", -70));
        // Payload before escaping: 0x01 0x34 0xAF 0x71 is 20230001 big-endian, the 1 is the
        // terminal count, and the name packs into nine bytes ending 0xFA, followed by 70, the
        // magnitude of -70.
        int[] data = {2, 0xFE, 0, 0, 0, 0, 0x01, 0x34, 0xAF, 0x71, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0xFA, 70, 0, 0, 0x20, 0x01};
        // The checksum starts from the length byte (3 + 25 = 28) and the command 0x49; the FA FB
        // header is not summed.
        int sum = 3 + data.length + 0x49;
        List<Integer> expected = new ArrayList<>(Arrays.asList(0xFA, 0xFB, 3 + data.length, 0x49));
        for (int v : data) {
            sum += v;
            // A 0xFA in the payload goes out as 0x7A 0xFC, but the sum and the length byte use the
            // unescaped value.
            if (v == 0xFA) expected.addAll(Arrays.asList(0x7A, 0xFC));
            else expected.add(v);
        }
        // Keeping the low 7 bits puts the checksum below 0x80, clear of the FA/FB/FC marker bytes.
        expected.add(sum & 0x7F);
        assertEquals(expected, unsigned(frame));

        // more than ten terminals: the ten strongest are sent
        List<DJTerminalEntity> many = new ArrayList<>();
        // %018X gives 18 hex digits, nine bytes per name; RSSIs run -41 down to -52.
        for (int i = 1; i <= 12; i++) many.add(terminal(String.format("%018X", i), -40 - i));
        byte[] ten = DJTerminalMgr.converToSocketData("1", "2001", 2, 0, 0, many);
        // Index 14 is the count byte: 4 header bytes (FA, FB, length, command) plus the 10 payload
        // bytes before the count, with no escapes since student "1" has no 0xFA.
        assertEquals(10, ten[14]);
        // 3 + 10 + 1 + 10×10 + 4 = 118: exactly ten 10-byte entries (name plus RSSI). The mask
        // reads the byte as unsigned.
        assertEquals(3 + 2 + 8 + 1 + 10 * 10 + 2 + 2, ten[2] & 0xFF);
    }

    /** The 7-byte reply: FA FB 05 2E … 01 is a sign with its terminal found, … 00 one without; anything else fails, nothing is no reply. */
    @Test
    public void socketReplyIsParsed() {
        assertNull(DJTerminalMgr.parseSocketResult(null));
        assertNull(DJTerminalMgr.parseSocketResult(new byte[0]));
        // The last byte is the sum of length, command and the two data bytes: 5 + 0x2E + 0 + 1 =
        // 0x34, and 0x33 with the flag at 0.
        DJSocketResultEntity found = DJTerminalMgr.parseSocketResult(bytes(0xFA, 0xFB, 5, 0x2E, 0, 1, 0x34));
        assertTrue(found.isSuc() && found.isHasTerminal());
        DJSocketResultEntity none = DJTerminalMgr.parseSocketResult(bytes(0xFA, 0xFB, 5, 0x2E, 0, 0, 0x33));
        assertTrue(none.isSuc());
        assertFalse(none.isHasTerminal());
        // 5 + 0x2F + 2 + 0 = 0x36 is a correct checksum, so the failure comes from the command and
        // status, not the sum.
        assertFalse(DJTerminalMgr.parseSocketResult(bytes(0xFA, 0xFB, 5, 0x2F, 2, 0, 0x36)).isSuc());
        // A truncated six-byte reply is a failure, not null; only null or empty input means no
        // reply.
        assertFalse(DJTerminalMgr.parseSocketResult(bytes(0xFA, 0xFB, 5, 0x2E, 0, 1)).isSuc());
    }

    /** Punch outcomes besides success: no classroom terminal (also after the Bluetooth prompt is declined), a silent sign server (15 s) and no connection. */
    @Test
    public void punchReportsRefusalNoTerminalTimeoutAndNoConnection() throws Exception {
        ClassSignActivity screen = openClassSign(false, true);
        // This terminal belongs to no classroom, so the server's refusal shows the no-terminal
        // text.
        assertEquals("签到失败，没有扫描到考勤终端", punchByWifi(screen, "#0000000000000FFFF", -40));
        // no terminal in the air and Bluetooth off: the user declines to turn it on, the empty scan is sent
        accessPoints("CampusWiFi", -30);
        // Resetting makes the later wait see only this punch's toast.
        ShadowToast.reset();
        screen.findViewById(R.id.iv_homeClassSign_sign_circle).performClick();
        String ask = "没有扫描到WIFI考勤终端，是否打开蓝牙继续扫描？";
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ask.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("签到失败，没有扫描到考勤终端", ShadowToast.getTextOfLatestToast());
        // Two signs reached the backend: the refused first punch and the empty scan sent after the
        // prompt was declined.
        assertEquals(2, backend.signs().size());

        CeServerEntity school = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Socket> held = new ArrayList<>();
            Thread accept = new Thread(() -> {
                try {
                    // Keeping the accepted socket in the list holds the connection open while the
                    // server never answers.
                    held.add(silent.accept());
                } catch (Exception ignored) {
                }
            });
            accept.start();
            school.setSocketPort(silent.getLocalPort());
            SharePreferenceUtils.putObject(AppMgr.application, school);
            UserMgr.initUser(new Handler(Looper.getMainLooper()));
            punchByWifi(screen, "#00000000000A10101", -40);
            // The timeout toast only appears once the client gives up waiting.
            waitFor(() -> ShadowToast.showedToast("连接签到服务器超时，请重试"));
            // the read the timeout cut short reports nothing more
            idle(1000);
            // One more idle second still shows a single toast: the interrupted read adds no second
            // message.
            assertEquals(1, ShadowToast.shownToastCount());
        }
        try (ServerSocket closed = new ServerSocket(0)) {
            // The port is bound and then closed by the try block, so nothing listens there and the
            // connection is refused.
            school.setSocketPort(closed.getLocalPort());
        }
        SharePreferenceUtils.putObject(AppMgr.application, school);
        UserMgr.initUser(new Handler(Looper.getMainLooper()));
        assertEquals("网络连接失败，请检查网络", punchByWifi(screen, "#00000000000A10101", -40));
    }

    /** The sign server's accepting reply comes in two TCP segments: it is read whole, so the punch succeeds. */
    @Test
    public void replyInTwoSegmentsIsReadWhole() throws Exception {
        ClassSignActivity screen = openClassSign(false, true);
        CeServerEntity school = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        try (ServerSocket split = new ServerSocket(0)) {
            Thread answer = new Thread(() -> {
                try (Socket s = split.accept()) {
                    // Reading the frame first means the reply comes only after the client has
                    // sent.
                    s.getInputStream().read(new byte[256]);
                    s.getOutputStream().write(bytes(0xFA, 0xFB, 5));
                    s.getOutputStream().flush();
                    // The pause makes the two writes arrive apart, so the client's read has to
                    // wait for the last four bytes.
                    Thread.sleep(300);
                    s.getOutputStream().write(bytes(0x2E, 0, 1, 0x34));
                    s.getOutputStream().flush();
                } catch (Exception ignored) {
                }
            });
            answer.start();
            school.setSocketPort(split.getLocalPort());
            SharePreferenceUtils.putObject(AppMgr.application, school);
            UserMgr.initUser(new Handler(Looper.getMainLooper()));
            // Success shows the client gathered all 7 bytes; the first segment alone would fail
            // parsing as a six-byte reply does.
            assertEquals("签到成功", punchByWifi(screen, "#00000000000A10101", -40));
        }
    }

    /** A student with no class now is refused by the sign server: the punch fails. */
    @Test
    public void punchWithNoClassToSignFails() throws Exception {
        MainActivity main = startLoggedIn("20230003");
        radios(false, true);
        ClassSignActivity screen = (ClassSignActivity) openMenu(main, "课堂签到", ClassSignActivity.class);
        idle(500);
        // The plain failure text, unlike the no-terminal text, marks a refusal when the terminal
        // is correct but there is no class now.
        assertEquals("签到失败", punchByWifi(screen, "#00000000000A10101", -40));
    }

    /** The receipt is "1|" + DES(group|student|time|terminals|NN), Base64; past 200 receipts the oldest go. */
    @Test
    public void receiptHoldsTheDesTextAndTheLatest200Remain() throws Exception {
        MainActivity main = startLoggedIn();
        SingleReceiptRoomService db = SingleReceiptRoomService.getInstance(AppMgr.application);
        for (int i = 0; i < 200; i++) {
            SingleReceiptEntity old = new SingleReceiptEntity();
            // Dates run 2026-01-01 00:00:00 to 00:03:19 (i = 199 gives 199/60 = 3 and 199%60 =
            // 19), and the zero padding keeps the strings sortable.
            old.setDate(String.format("2026-01-01 00:%02d:%02d", i / 60, i % 60));
            old.setUserNum("20230001");
            db.insertSign(old);
        }
        radios(false, true);
        ClassSignActivity screen = (ClassSignActivity) openMenu(main, "课堂签到", ClassSignActivity.class);
        assertEquals("签到成功", punchByWifi(screen, "#00000000000A10101", -40, "#00000000000A20201", -45, "#00000000000A30001", -50));
        // Waiting for the count to return to 200 with a non-seeded date at index 0 shows the new
        // receipt went in at the head and one old row went out.
        waitFor(() -> receipts().size() == 200 && !receipts().get(0).getDate().startsWith("2026-01-01"));

        SingleReceiptEntity receipt = receipts().get(0);
        String outer = new String(Base64.decode(receipt.getSingleReceipt(), Base64.DEFAULT));
        assertTrue(outer.startsWith("1|"));
        // The outer text is Base64 of "1|" followed by the DES text, which is decrypted after the
        // two-character prefix.
        String text = DESUtils.DecryptDoNet(outer.substring(2), "<DES_KEY>", "<DES_IV>");
        // Inside: group 2001, the student, the row's own date, the three terminal names without
        // '#' joined with no separator, then two digits.
        assertTrue(text, text.matches("2001\\|20230001\\|" + receipt.getDate() + "\\|00000000000A1010100000000000A2020100000000000A30001\\|\\d\\d"));
        // The oldest left is 00:00:01, so the single row dropped was the earliest, 00:00:00.
        assertEquals("2026-01-01 00:00:01", receipts().get(199).getDate());
    }

    /** Every class-sign state code has its text and colour, which the record of one class shows. */
    @Test
    public void classSignStatesHaveTheirTexts() throws Exception {
        // Indexed by ordinal, so this array must follow the enum's declaration order.
        String[] texts = {"无考勤事件", "手动签到", "正常", "迟到", "早退", "缺勤", "请假", "迟到早退", "范围外"};
        ClassAttendanceActivity history = (ClassAttendanceActivity) openMenu(startLoggedIn(), "签到历史", ClassAttendanceActivity.class);
        for (ClassSignStatus status : ClassSignStatus.values()) {
            // Each constant's name is also the name of its string resource, looked up at run time.
            assertEquals(texts[status.ordinal()], AppMgr.application.getString(
                    AppMgr.application.getResources().getIdentifier(status.name(), "string", AppMgr.application.getPackageName())));
        }
        // SignResult 4 shows 缺勤, which is texts[5]: these codes run one below the ordinals, as
        // ClassSignTest's code 2 showing 迟到 also does.
        history.classSignItemClick("{\"CourseName\":\"语文\",\"SignResult\":4,\"TaskNum\":\"C1-20260309\"}");
        ClassSignActivity record = (ClassSignActivity) open(waitForStarted(ClassSignActivity.class));
        idle(300);
        TextView state = record.findViewById(R.id.tv_homeClassSign_signrecording_states);
        assertEquals("缺勤", state.getText().toString());
    }

    private static DJTerminalEntity terminal(String name, int level) {
        DJTerminalEntity t = new DJTerminalEntity();
        t.setTerminalName(name);
        t.setLevel(level);
        return t;
    }

    private static List<DJTerminalEntity> terminals(Object... nameAndLevel) {
        List<DJTerminalEntity> list = new ArrayList<>();
        // Arguments come in name/level pairs; an odd count fails on the missing level.
        for (int i = 0; i < nameAndLevel.length; i += 2) list.add(terminal((String) nameAndLevel[i], (Integer) nameAndLevel[i + 1]));
        return list;
    }

    private static List<String> names(List<DJTerminalEntity> list) {
        List<String> out = new ArrayList<>();
        for (DJTerminalEntity t : list) out.add(t.getName());
        return out;
    }

    private static List<Integer> unsigned(byte[] b) {
        List<Integer> out = new ArrayList<>();
        // Masking to 0..255 lets the frame be compared with int literals such as 0xFA.
        for (byte v : b) out.add(v & 0xFF);
        return out;
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        // The cast keeps the low 8 bits, so 0xFA is stored as the signed byte -6.
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }
}
