package com.android.solove.yuncang.ui.mine.service.brarotra;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.mine.service.brarotra.apply.BrarotraApplyActivity;
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.BrarotraPunchActivity;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 我的 → 地推活动 (活动主页): its 打卡 entry signs a new agent up for 咖啡打卡 (团队名称, a city from the
 * picker, the expected figures), and once signed up opens 今日打卡: pictures, title, text and the
 * location asked by a tap make a punch that stands in the list and takes a like; its search keeps
 * the searched word in the history that the box shows when it takes focus again.
 */
@RunWith(RobolectricTestRunner.class)
public class BrarotraActivityTest {

    @Test
    public void aNewAgentSignsUpWithACityFromThePicker() {
        Device device = SeedUser.loggedIn("13800000006"); // not signed up for 咖啡打卡
        device.tap("我的");
        device.tap("地推活动");
        device.tap("favoriteImage"); // 打卡
        device.tap("去授权"); // the city may come from the location
        assertTrue(device.screen(), device.top() instanceof BrarotraApplyActivity);
        device.type("团队名称", "东区小队");
        device.tap("地推地点（点击选择）"); // the picker
        device.scroll(true, "numberpicker_input#1");
        device.tap("确定");
        device.type("预期新增客户人数", "0");
        device.tap("提交");
        String screen = device.screen();
        String city = ((TextView) device.find("tv_city")).getText().toString();
        assertTrue(screen, city.matches("\\S+ \\S+") && screen.contains("toast: 预期新增客户人数需大于0"));

        device.type("预期新增客户人数", "20");
        device.type("预期转化客户人数", "5");
        device.tap("提交");
        screen = device.screen();
        assertTrue(screen, screen.contains("报名成功，快去打卡参与活动吧～"));
        device.tap("我知道了");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof BrarotraActivity && screen.contains("\"12月已报名\""));
    }

    @Test
    public void aPunchWithPicturesAndTextStandsInTheListAndTakesALike() {
        Device device = SeedUser.loggedIn("13800000002"); // signed up for 咖啡打卡 in the seed
        device.tap("我的");
        device.tap("btn_close"); // 完善个体户信息
        device.tap("地推活动");
        device.tap("favoriteImage"); // 打卡
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof BrarotraPunchActivity);
        device.tap("提交");
        screen = device.screen();
        assertTrue(screen, screen.contains("toast: 请选择打卡图片"));
        device.tap("iv_image"); // the grid's add cell
        device.tap("从相册选择");
        device.tap("去授权");
        device.tap("tvCheck#1");
        device.tap("tvCheck#2");
        device.tap("ps_tv_complete");
        device.type("打卡标题", "早安咖啡");
        device.tap("提交");
        screen = device.screen();
        assertTrue(screen, screen.contains("toast: 请添加打卡文案"));
        device.type("打卡文案", "今天在社区门口推广咖啡");
        device.tap("提交");
        screen = device.screen();
        assertTrue(screen, screen.contains("toast: 请授权使用您的位置信息，完成打卡"));
        device.tap("点击获取打卡位置");
        device.tap("去授权");
        device.tap("取消"); // no location service here: the punch takes 未知省 未知市
        device.tap("提交");
        screen = device.screen();
        assertTrue(screen, screen.contains("打卡成功") && !screen.contains("\"取消\""));
        device.tap("确定");
        device.tap("默认"); // the sort reloads the list
        screen = device.screen();
        assertTrue(screen, device.top() instanceof BrarotraActivity && screen.contains("#count_text_3 \"早安咖啡\"")
                && screen.contains("#text5_2 \"0\""));

        device.tap("action_row"); // the punch's like
        screen = device.screen();
        assertTrue(screen, screen.contains("#text5_2 \"1\""));
    }

    @Test
    public void aSearchedWordStandsInTheHistoryWhenTheBoxTakesFocusAgain() {
        Device device = SeedUser.loggedIn("13800000006");
        device.tap("我的");
        device.tap("地推活动");
        device.tap("action_icon"); // 搜索
        device.type("et_content", "咖啡");
        device.key("et_content");
        device.type("et_content", ""); // the box again
        String screen = device.screen();
        assertTrue(screen, screen.contains("#keyword_text \"咖啡\""));
    }
}
