/*
 * Drives the student app's list screens end to end under Robolectric against a seeded stub server,
 * signed in as user 1. Each test first calls toMain and reaches its screen through a home tile or
 * the Me tab. It then follows each activity that opens, waits with host.until for answers that
 * arrive asynchronously, and checks both the views and the server records that dump and field read
 * back. A finished editor's result reaches its list only through giveResult. The state the steps
 * share is the host, the main activity kept in a field, and the user token in UserHelpUtil, which
 * two tests swap out to provoke a refusal and then restore.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.Address.AddressActivity;
import com.syrirex.student.Address.EditAddressActivity;
import com.syrirex.student.Car.CarActivity;
import com.syrirex.student.Car.EditCarActivity;
import com.syrirex.student.Coupon.CouponActivity;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.CreativeActivity;
import com.syrirex.student.Fans.FansActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Message.MessageActivity;
import com.syrirex.student.Search.SearchActivity;
import com.syrirex.student.Search.SearchSignActivity;
import com.syrirex.student.SignUp.CoachActivity;
import com.syrirex.student.SignUp.CourseActivity;
import com.syrirex.student.SignUp.DrivingFieldActivity;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.contract.PdfImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Addresses, cars, coupons, messages, follows and fans, and the two searches, signed in as
 * the seeded user 1 (server seed stubs/server/seed/lists.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {

    /**
     * JUnit builds a fresh ListsTest for each test method, so every test gets its own Host and its
     * own main.
     */
    private final Host host = new Host();
    /**
     * Set by toMain; tile, tapOnMain and the coupon test's giveResult all act on it, so toMain
     * must run before them.
     */
    private MainActivity main;

    /**
     * The home tile opens the addresses; make one default, edit it (a refused save can be
     * tried again), delete it; refuse a new one without its region, then add it with one.
     */
    @Test
    public void addressesAreEditedMadeDefaultAndDeleted() {
        toMain();
        tile("我的地址");
        AddressActivity list = host.follow(AddressActivity.class);
        // Rows exist only after the list request answers, so the test waits for the row instead of
        // asserting at once.
        host.until("the address", () -> row(R.id.ac_address_rv, "王小明") != null, 30000);
        assertTrue(host.texts().contains("北京市北京市朝阳区建国路1号"));

        // Tapping the default icon sends an update; loaded waits for the spinner to close,
        // otherwise field could still read the old record.
        row(R.id.ac_address_rv, "王小明").findViewById(R.id.item_address_iv_default).performClick();
        loaded();
        assertEquals("1", field("addresses", 1, "isDefault"));
        // Checking the province code too confirms that making an address default leaves its stored
        // region alone.
        assertEquals("110000", field("addresses", 1, "provinceCode"));

        row(R.id.ac_address_rv, "王小明").findViewById(R.id.item_address_iv_edit).performClick();
        EditAddressActivity edit = host.follow(EditAddressActivity.class);
        assertEquals("编辑地址", text(R.id.ac_edit_add_tv_title));
        host.type(R.id.ac_edit_add_consignee, "李四");
        // The real token is kept so that it can be put back after the fake one has made the server
        // refuse the save.
        String token = UserHelpUtil.getInstance().getUserToken();
        UserHelpUtil.getInstance().onSaveLoginInfo("13800000001", "expired");
        host.click(R.id.ac_edit_add_btn_save);
        host.until("the refusal", () -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // A refused save must leave the editor open, so the same form can be saved again without
        // retyping.
        assertFalse(edit.isFinishing());
        UserHelpUtil.getInstance().onSaveLoginInfo("13800000001", token);
        host.click(R.id.ac_edit_add_btn_save);
        host.until("the saved address", edit::isFinishing, 30000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", field("addresses", 1, "consignee"));
        // The editor finished with a result, and the list reloads only once that result is handed
        // to it.
        giveResult(list, edit);
        loaded();
        // The recycler is taken from the list activity itself rather than from whatever screen
        // Host treats as current.
        assertNotNull(row(list.findViewById(R.id.ac_address_rv), "李四"));

        row(list.findViewById(R.id.ac_address_rv), "李四").findViewById(R.id.item_address_iv_edit).performClick();
        edit = host.follow(EditAddressActivity.class);
        host.click(R.id.ac_edit_add_tv_delete);
        host.until("the deletion", edit::isFinishing, 30000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // dump keeps only user 1's records, so a size of 0 means user 1 has no address left.
        assertEquals(0, dump("addresses").size());
        giveResult(list, edit);
        host.until("the empty list", () -> list.findViewById(R.id.ac_add_ll_undata).getVisibility() == View.VISIBLE, 30000);

        list.findViewById(R.id.ac_address_tv_add).performClick();
        edit = host.follow(EditAddressActivity.class);
        assertEquals("新增地址", text(R.id.ac_edit_add_tv_title));
        host.type(R.id.ac_edit_add_consignee, "张三");
        host.type(R.id.ac_edit_add_mobile, "13800000002");
        host.type(R.id.ac_edit_add_et_address, "人民路2号");
        host.click(R.id.ac_edit_add_btn_save);
        // A save without a region is refused before any request is sent, so the toast is checked
        // at once, without waiting.
        assertEquals("请完整填写地址信息", ShadowToast.getTextOfLatestToast());
        host.click(R.id.ac_edit_add_ll);
        // The region levels are picked in order with indexes 0 to 2; after the district the picker
        // closes, which is what the null popup checks.
        AccountTest.pickRegion(host, "广东省", 0);
        AccountTest.pickRegion(host, "深圳市", 1);
        AccountTest.pickRegion(host, "南山区", 2);
        assertNull(host.popup());
        host.click(R.id.ac_edit_add_btn_save);
        host.until("the new address", edit::isFinishing, 30000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stored area code shows that the district picked above reached the server.
        assertEquals("440305", dump("addresses").get(0).get("areaCode").getAsString());
        giveResult(list, edit);
        // The row shows province, city, district and street joined into one string, so it is
        // matched by that full text.
        host.until("the new address", () -> row(list.findViewById(R.id.ac_address_rv), "广东省深圳市南山区人民路2号") != null, 30000);
    }

    /** Add a green-plate car with its three photos uploaded, refuse an incomplete one, then edit (a refused save can be tried again) and delete it. */
    @Test
    public void carIsAddedWithPhotosEditedAndDeleted() throws Exception {
        // Granted before any screen opens, so the photo slots go straight to the album pick that
        // pickPhoto expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        toMain();
        tile("我的爱车");
        CarActivity list = host.follow(CarActivity.class);
        // User 1 starts with no car, so the list first shows its empty panel.
        host.until("the empty list", () -> list.findViewById(R.id.ac_car_ll_undata).getVisibility() == View.VISIBLE, 30000);

        host.click(R.id.ac_car_btn_add);
        EditCarActivity edit = host.follow(EditCarActivity.class);
        assertEquals("新增爱车", text(R.id.ac_edit_add_tv_title));
        host.type(R.id.ac_edit_car_ev_phone, "粤B12345");
        // A plate number alone, with no plate colour and no photos, is refused.
        clickText("保存");
        assertEquals("请完整填写车辆信息", ShadowToast.getTextOfLatestToast());

        // The green-plate button is what the saved licensePlateType of 2, asserted below, comes
        // from.
        host.click(R.id.ac_edit_car_btn_greed);
        // Each slot is picked and uploaded in turn, and each pick waits for its own upload before
        // the next one starts.
        for (int slot : new int[]{R.id.ac_edit_car_iv_homeUrl, R.id.ac_edit_car_iv_deputyPageUrl, R.id.ac_edit_car_iv_carPictureUrl}) {
            pickPhoto(edit, slot);
        }
        // After a slot's upload its label changes to the re-upload prompt.
        assertEquals("点击重新上传", text(R.id.ac_edit_car_tv_carPictureUrl_text));
        clickText("保存");
        host.until("the saved car", edit::isFinishing, 30000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The car's id is assigned by the server, so it is read here and used later by field.
        JsonObject car = dump("cars").get(0).getAsJsonObject();
        assertEquals("粤B12345", car.get("licensePlateNumber").getAsString());
        assertEquals(2, car.get("licensePlateType").getAsInt());
        assertTrue(car.get("carPictureUrl").getAsString().startsWith("http://service.portal.example/files/"));

        giveResult(list, edit);
        carShown(list);
        host.click(R.id.pp_car_btn_edit);
        edit = host.follow(EditCarActivity.class);
        assertEquals("粤B12345", text(R.id.ac_edit_car_ev_phone));
        // Switching to blue is what turns the stored type into "1" after the second save.
        host.click(R.id.ac_edit_car_btn_blue);
        String token = UserHelpUtil.getInstance().getUserToken();
        UserHelpUtil.getInstance().onSaveLoginInfo("13800000001", "expired");
        clickText("保存");
        host.until("the refusal", () -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertFalse(edit.isFinishing());
        UserHelpUtil.getInstance().onSaveLoginInfo("13800000001", token);
        clickText("保存");
        host.until("the edited car", edit::isFinishing, 30000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", field("cars", car.get("id").getAsInt(), "licensePlateType"));

        giveResult(list, edit);
        carShown(list);
        // Deleting goes through the row popup and has no editor, so the test waits on the server
        // record and then on the list's empty panel.
        host.click(R.id.pp_car_btn_delete);
        host.until("the deletion", () -> dump("cars").size() == 0, 30000);
        host.until("the empty list", () -> list.findViewById(R.id.ac_car_ll_undata).getVisibility() == View.VISIBLE, 30000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The Me tab's coupons with their dates; an empty, an unknown and a used code are
     * refused; a good code adds its coupon; a course coupon opens its course, another goes to the home tab.
     */
    @Test
    public void couponsAreRedeemedAndUsed() {
        toMain();
        tapOnMain(R.id.navigation_me);
        tapOnMain(R.id.fm_me_ll_coupon);
        CouponActivity coupons = host.follow(CouponActivity.class);
        host.until("the coupons", () -> row(R.id.recyclerView, "C1课程券") != null, 30000);
        // The adapter's count is recorded before redeeming, so the test can prove that exactly one
        // coupon was added.
        int count = ((RecyclerView) host.view(R.id.recyclerView)).getAdapter().getItemCount();
        assertTrue(host.texts().contains("¥200"));
        assertTrue(host.texts().contains("2025.01.01-2026.01.01"));

        // An empty code is refused without a request, so its toast is checked right away.
        host.click(R.id.tv_coupon);
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        redeem("NOSUCHCODE");
        host.until("the refusal", () -> "兑换码无效或已使用".equals(ShadowToast.getTextOfLatestToast()), 30000);
        redeem("XUECHE100");
        host.until("the new coupon", () -> row(R.id.recyclerView, "新人专享券") != null, 30000);
        assertEquals("成功兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(count + 1, ((RecyclerView) host.view(R.id.recyclerView)).getAdapter().getItemCount());
        // A code works only once; redeeming it again gets the same refusal as an unknown code.
        redeem("XUECHE100");
        host.until("the refusal", () -> "兑换码无效或已使用".equals(ShadowToast.getTextOfLatestToast()), 30000);

        // The course coupon's button opens CourseActivity with both the course id and the coupon
        // id, and it finishes the coupon list.
        Host.withText(row(R.id.recyclerView, "C1课程券"), "去核销").performClick();
        Intent course = started();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(31, course.getIntExtra("id", 0));
        assertEquals(1, course.getIntExtra("couponId", 0));
        assertTrue(coupons.isFinishing());

        // The coupon list closed, so it is opened again from main.
        tapOnMain(R.id.fm_me_ll_coupon);
        coupons = host.follow(CouponActivity.class);
        host.until("the coupons", () -> row(R.id.recyclerView, "学车通用券") != null, 30000);
        Host.withText(row(R.id.recyclerView, "学车通用券"), "去使用").performClick();
        assertTrue(coupons.isFinishing());
        // The general coupon closes its list with a result; once main receives it, main switches
        // its pager to page 0, the home tab.
        giveResult(main, coupons);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.ac_main_vp)).getCurrentItem());
    }

    /** The unread count on the Me tab and on the list; read one, read all, delete one. */
    @Test
    public void messagesAreReadAndDeleted() {
        toMain();
        tapOnMain(R.id.navigation_me);
        TextView badge = main.findViewById(R.id.tv_unread_num);
        // The badge waits for user 1's unread count, which the seed sets to 2.
        host.until("the unread count", () -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()), 30000);
        tapOnMain(R.id.fm_me_ll_news);
        MessageActivity messages = host.follow(MessageActivity.class);
        host.until("the messages", () -> row(R.id.ac_message_rv, "系统通知") != null && row(R.id.ac_message_rv, "阳光驾校") != null, 30000);
        // The list-level unread mark stays visible while any message is unread.
        host.until("the unread mark", () -> messages.findViewById(R.id.ac_message_isRead).getVisibility() == View.VISIBLE, 30000);
        assertEquals(View.VISIBLE, row(R.id.ac_message_rv, "系统通知").findViewById(R.id.item_message_iv).getVisibility());

        // Opening a message marks it read on the server, which shows as its viewValue turning into
        // "1".
        row(R.id.ac_message_rv, "系统通知").findViewById(R.id.item_message_ll).performClick();
        host.until("message 1 read", () -> "1".equals(field("messages", 1, "viewValue")), 30000);
        // Read-all hides the mark and every row's dot at once, before the server has stored
        // message 2 as read, which is why the server check is a wait.
        host.click(R.id.ac_message_tv_readout);
        assertEquals(View.GONE, messages.findViewById(R.id.ac_message_isRead).getVisibility());
        assertEquals(View.GONE, row(R.id.ac_message_rv, "报名成功").findViewById(R.id.item_message_iv).getVisibility());
        host.until("message 2 read", () -> "1".equals(field("messages", 2, "viewValue")), 30000);
        // With nothing left unread, read-all only shows a toast.
        host.click(R.id.ac_message_tv_readout);
        assertEquals("无未读信息", ShadowToast.getTextOfLatestToast());

        // A long press opens the delete popup, and its button both closes the popup and deletes
        // the message.
        row(R.id.ac_message_rv, "报名成功").findViewById(R.id.item_message_ll).performLongClick();
        host.click(R.id.pp_message_tv);
        assertNull(host.popup());
        host.until("the deletion", () -> dump("messages").size() == 2, 30000);
        // A short run after the server change lets the list update before the row is checked as
        // gone.
        host.run(300);
        assertNull(row(R.id.ac_message_rv, "报名成功"));
    }

    /** A message holding a contract opens the contract's page to sign, drawn from that contract. */
    @Test
    public void contractOpensFromItsMessage() throws Exception {
        // The contract and its message are added before sign-in, so the first load of the list
        // already holds them; the message content packs the contract's URL, number, school and
        // order as &-separated fields.
        Host.server("add", "contracts", "{\"id\":2,\"userId\":1,\"orderId\":2,\"contractId\":\"C002\",\"status\":0,\"signStatus\":0}");
        Host.server("add", "messages", "{\"id\":4,\"userId\":1,\"title\":\"电子合同\",\"content\":\"合同&contractUrl=http://service.portal.example/contract/2.pdf&contractNo=C002&insName=鹏程驾校&orderId=2\",\"viewValue\":1,\"createTime\":1735819200000}");
        toMain();
        tapOnMain(R.id.navigation_me);
        tapOnMain(R.id.fm_me_ll_news);
        MessageActivity messages = host.follow(MessageActivity.class);
        host.until("the messages", () -> row(R.id.ac_message_rv, "阳光驾校") != null && row(R.id.ac_message_rv, "鹏程驾校") != null, 30000);
        // The seeded contract's number and order id reach PdfImgActivity as string extras.
        row(R.id.ac_message_rv, "阳光驾校").findViewById(R.id.item_message_ll2).performClick();
        PdfImgActivity pdf = host.follow(PdfImgActivity.class);
        assertEquals("C001", pdf.getIntent().getStringExtra("contractNo"));
        assertEquals("1", pdf.getIntent().getStringExtra("orderId"));
        // The first page's bitmap is kept so that it can be compared, pixel by pixel with sameAs,
        // against the second contract's page.
        Bitmap first = ((BitmapDrawable) ((ImageView) host.view(R.id.bbimg)).getDrawable()).getBitmap();
        // The message list is reached through its activity, because the current screen is now the
        // contract page.
        row(messages.findViewById(R.id.ac_message_rv), "鹏程驾校").findViewById(R.id.item_message_ll2).performClick();
        host.follow(PdfImgActivity.class);
        assertFalse("another contract, another page", first.sameAs(((BitmapDrawable) ((ImageView) host.view(R.id.bbimg)).getDrawable()).getBitmap()));
    }

    /** Who I follow (in pages of 20) and my fans: open a profile, unfollow, follow a fan back, in both tabs. */
    @Test
    public void followsAndFans() {
        // Nineteen generated follows, ids 801 to 819, added to the seeded ones give user 1 more
        // follows than the first page of 20 can hold.
        for (int id = 801; id < 820; id++) {
            Host.server("add", "users", "{\"id\":" + id + ",\"mobile\":\"13900000" + id + "\",\"userName\":\"学员" + id + "\",\"headImg\":\"\",\"publishedNumber\":0}");
            Host.server("add", "follows", "{\"id\":" + id + ",\"userId\":1,\"focusUserId\":" + id + "}");
        }
        toMain();
        tapOnMain(R.id.navigation_me);
        tapOnMain(R.id.fm_me_ll_follow);
        FansActivity fans = host.follow(FansActivity.class);
        host.until("the follows", () -> row(R.id.ac_fan_rc, "小李学车") != null, 30000);
        // One more second of running lets loading settle, so the count below is the first page
        // only.
        host.run(1000);
        assertEquals(20, ((RecyclerView) host.view(R.id.ac_fan_rc)).getAdapter().getItemCount());
        SmartRefreshLayout pages = (SmartRefreshLayout) host.view(R.id.ac_fan);
        // A user followed in both directions shows the mutual label instead of the followed label.
        assertNotNull(Host.withText(row(R.id.ac_fan_rc, "驾考达人"), "互相关注"));
        assertNotNull(Host.withText(row(R.id.ac_fan_rc, "小李学车"), "发布：3"));
        // Tapping a photo opens that user's profile; assertProfile reads the next started intent
        // and checks its activity and userId.
        row(R.id.ac_fan_rc, "驾考达人").findViewById(R.id.item_iv_follow_photo).performClick();
        assertProfile(701);

        // Unfollowing removes both the row and the server record for user 702.
        Host.withText(row(R.id.ac_fan_rc, "小李学车"), "已关注").performClick();
        host.until("the unfollow", () -> row(R.id.ac_fan_rc, "小李学车") == null, 30000);
        assertFalse(Host.server("dump", "follows").contains("\"focusUserId\":702"));
        // After one is removed, the next page has to fill the list back to 20; autoLoadMore is
        // called again on each try until it does.
        host.until("the 20 follows left, the last from the second page", () -> {
            pages.autoLoadMore();
            return ((RecyclerView) host.view(R.id.ac_fan_rc)).getAdapter().getItemCount() == 20;
        }, 30000);

        host.click(R.id.ac_fan_rl_fans);
        host.until("the fans", () -> row(R.id.ac_fan_rc, "安全驾驶") != null, 30000);
        assertNotNull(Host.withText(row(R.id.ac_fan_rc, "驾考达人"), "互相关注"));
        // Tapping a fan's row follows that fan back, which turns the label mutual and adds a
        // follow from user 1 to user 703.
        row(R.id.ac_fan_rc, "安全驾驶").findViewById(R.id.item_ll_fans).performClick();
        host.until("the follow back", () -> Host.withText(row(R.id.ac_fan_rc, "安全驾驶"), "互相关注") != null, 30000);
        assertTrue(Host.server("dump", "follows").contains("\"userId\":1,\"focusUserId\":703"));
        row(R.id.ac_fan_rc, "安全驾驶").findViewById(R.id.item_iv_fans_photo).performClick();
        assertProfile(703);

        // The follows tab reloads from the first page, and the new follow of user 703 can lie past
        // it.
        host.click(R.id.ac_fan_rl_follow);
        host.until("the first page", () -> ((RecyclerView) host.view(R.id.ac_fan_rc)).getAdapter().getItemCount() == 20, 30000);
        host.until("the follows", () -> {
            pages.autoLoadMore();
            RecyclerView list = (RecyclerView) host.view(R.id.ac_fan_rc);
            // Scrolling to the end binds the newest rows as children, and row only sees children
            // that are attached.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return row(list, "安全驾驶") != null;
        }, 30000);
        row(R.id.ac_fan_rc, "安全驾驶").findViewById(R.id.item_iv_follow_photo).performClick();
        assertProfile(703);
        // Opening profiles from either tab leaves the follows and fans screen open.
        assertFalse(fans.isFinishing());
    }

    /** Search posts from the home tab; the term is kept once in the history; a result opens its article; empty text closes. */
    @Test
    public void postsAreSearched() throws Exception {
        toMain();
        tapOnMain(R.id.fm_main_ll_search);
        SearchActivity search = host.follow(SearchActivity.class);
        // Before any search there is no history, so the history panel is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ac_search_ll_history).getVisibility());
        clickText("旅行");
        // The right-hand button acts as search while the field has text and as cancel when it is
        // empty.
        assertEquals("搜索", text(R.id.ac_search_tv_cancel));
        host.type(R.id.ac_search_et, "科目");
        host.click(R.id.ac_search_tv_cancel);
        host.until("the results", () -> row(R.id.ac_search_rc_content, "科目二倒车入库要点") != null, 30000);
        // The same term is searched a second time, and the history still holds it only once.
        host.click(R.id.ac_search_tv_cancel);
        // History is one string in the "Search" preferences, with each term followed by ";".
        assertEquals("科目;", search.getSharedPreferences("Search", 0).getString("historySearch", ""));

        row(R.id.ac_search_rc_content, "科目二倒车入库要点").findViewById(R.id.item_community_ll).performClick();
        Intent article = started();
        assertEquals(ArticleShowActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(101, article.getIntExtra("id", 0));

        // Clearing the field turns the button back to cancel, and tapping cancel then closes the
        // screen.
        host.click(R.id.ac_search_iv_delete_content);
        assertEquals("取消", text(R.id.ac_search_tv_cancel));
        host.click(R.id.ac_search_tv_cancel);
        assertTrue(search.isFinishing());
    }

    /** The home tile searches fields and coaches near the default place; a miss shows the empty panel. */
    @Test
    public void fieldsAndCoachesAreSearched() {
        toMain();
        tile("找场地教练");
        SearchSignActivity search = host.follow(SearchSignActivity.class);
        host.type(R.id.ac_search_et, "科技园");
        host.click(R.id.ac_search_tv_cancel);
        host.until("the field", () -> row(R.id.rc_driving, "科技园训练场") != null, 30000);
        // The field row shows its marker, and the coach section stays hidden because no coach
        // matched.
        assertEquals(View.VISIBLE, row(R.id.rc_driving, "科技园训练场").findViewById(R.id.tv_yx).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_coach).getVisibility());
        row(R.id.rc_driving, "科技园训练场").findViewById(R.id.layout).performClick();
        Intent field = started();
        assertEquals(DrivingFieldActivity.class.getName(), field.getComponent().getClassName());
        assertEquals(11, field.getIntExtra("id", 0));
        // The field's latitude travels as a double extra, so it is compared with a tolerance.
        assertEquals(22.52, field.getDoubleExtra("latitude", 0), 1e-9);

        host.type(R.id.ac_search_et, "教练");
        host.click(R.id.ac_search_tv_cancel);
        host.until("the coaches", () -> row(R.id.rc_caoch, "张教练") != null && row(R.id.rc_caoch, "陈教练") != null, 30000);
        // No field matches the coach term, so the field list has no bound rows.
        assertEquals(0, rows(R.id.rc_driving));
        row(R.id.rc_caoch, "张教练").findViewById(R.id.layout).performClick();
        Intent coach = started();
        assertEquals(CoachActivity.class.getName(), coach.getComponent().getClassName());
        assertEquals(21, coach.getIntExtra("id", 0));

        host.type(R.id.ac_search_et, "没有这个");
        host.click(R.id.ac_search_tv_cancel);
        host.until("the empty panel", () -> search.findViewById(R.id.ac_search_ll_content_un).getVisibility() == View.VISIBLE, 30000);
        host.type(R.id.ac_search_et, "科技园");
        host.click(R.id.ac_search_tv_cancel);
        // Traced through the searches for the field, coach, miss and field again: each new term is
        // put in front, and repeating the field term leaves the history unchanged.
        assertEquals("没有这个;教练;科技园;", search.getSharedPreferences("SearchSign", 0).getString("historySearch", ""));
    }

    /** Waits until the screen's loading spinner is closed. */
    private void loaded() {
        // Looks only at the most recent dialog Robolectric recorded, so it expects the action just
        // before it to have shown the spinner.
        host.until("the answer", () -> !ShadowDialog.getLatestDialog().isShowing(), 30000);
    }

    /** Waits for the reloaded car list and opens its row's edit and delete popup. */
    private void carShown(CarActivity list) {
        RecyclerView cars = list.findViewById(R.id.ac_car_rv);
        // Requiring exactly one item makes sure the reload has replaced the old rows before the
        // popup is opened.
        host.until("the car", () -> cars.getAdapter().getItemCount() == 1 && row(cars, "粤B12345") != null, 30000);
        row(cars, "粤B12345").findViewById(R.id.item_car_iv_info).performClick();
    }

    /**
     * Signs in before main starts, so main opens already signed in; every test calls this first.
     */
    private void toMain() {
        Host.signIn("13800000001");
        main = host.startMain(true);
        host.tabs(main);
        host.run(500);
    }

    /** Taps the home tab's service tile with this name. */
    private void tile(String name) {
        // Service tiles arrive asynchronously, so the tile is waited for before it is tapped.
        host.until("the tile " + name, () -> row(main.findViewById(R.id.fm_main_rc_service), name) != null, 30000);
        row(main.findViewById(R.id.fm_main_rc_service), name).findViewById(R.id.item_service_iv_icon).performClick();
    }

    private void tapOnMain(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the next step looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void redeem(String code) {
        host.type(R.id.et_coupon, code);
        host.click(R.id.tv_coupon);
    }

    /** Picks a photo for a slot of the car editor as the album would, and waits for its upload. */
    private void pickPhoto(EditCarActivity edit, int slot) throws Exception {
        host.click(slot);
        // The slot must start an album pick for a result; the test answers it in place of a real
        // album.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(edit.getCacheDir(), "car" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4×4 PNG in the cache directory gives the upload a real file to send.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the upload spinner, so the next slot is not picked while this one is still
        // uploading.
        loaded();
    }

    private void assertProfile(int userId) {
        Intent profile = started();
        assertEquals(CreativeActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(userId, profile.getIntExtra("userId", 0));
    }

    /**
     * Each call takes the next started intent from the application's queue, so the calls must come
     * in the same order as the starts.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row of a list on the current screen that shows this text, or null. */
    private View row(int listId, String text) {
        return row(host.view(listId), text);
    }

    /**
     * Scans only the attached children and returns the first one that contains the text, so rows
     * scrolled out of view are not found.
     */
    private static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Host.withText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Counts attached children, not adapter items, so 0 means that no row is bound.
     */
    private int rows(int listId) {
        return ((RecyclerView) host.view(listId)).getChildCount();
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /**
     * Searches the whole window of the current activity and fails with the text if no view shows
     * it.
     */
    private void clickText(String text) {
        View v = Host.withText(host.current().getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the screen and hands its result to the one that started it. */
    private static void giveResult(Activity to, Activity finished) {
        // The request intent only names the finished screen's class; the result code and data are
        // whatever the finished activity set.
        shadowOf(to).receiveResult(new Intent(to, finished.getClass()),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Parses the server's dump of one collection and keeps only user 1's records.
     */
    private static List<JsonObject> dump(String collection) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("userId").getAsInt() == 1) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /**
     * Returns the named value of user 1's first record with that id as a string, so numbers
     * compare as strings such as "1"; returns null when no record has the id.
     */
    private static String field(String collection, int id, String name) {
        for (JsonObject record : dump(collection)) {
            if (record.get("id").getAsInt() == id) {
                return record.get(name).getAsString();
            }
        }
        return null;
    }
}
