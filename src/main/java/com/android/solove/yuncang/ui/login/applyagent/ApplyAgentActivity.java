/*
 * Runs the dealer application form for a user who arrives with a LoginBean. The user picks a store
 * level from a horizontal list, an ID type, a province, city and district from three chained wheel
 * pickers, and fills in name, ID number, password twice and address. The picked indexes and level
 * data live in fields that later steps read, and picking a higher area level clears the lower
 * ones. Submitting validates the form in a fixed order, asks for confirmation, then builds a
 * RegisterParam for the presenter. onRegisterSuccess branches on the returned step type to save
 * the user locally and move on to payment, the main screen or a failure screen.
 */
package com.android.solove.yuncang.ui.login.applyagent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.user.ApplyAgentRegister;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.entity.user.LoginBean;
import com.android.solove.yuncang.entity.user.RegisterParam;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.cloudstore.activateorupgrade.ActivateLevelAdapter;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.applyagent.waitpay.AgentWaitPayActivity;
import com.android.solove.yuncang.ui.login.payfail.PayFailActivity;
import com.android.solove.yuncang.ui.mine.service.address.detail.WheelPickerDialog;
import com.android.solove.yuncang.ui.webview.ProtocolWebViewActivity;
import com.android.solove.yuncang.utils.AgeUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.IdCardUtil;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.feature.AgentUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.RSAUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import app.agent.AgentModelImpl;
import app.agent.AgentPresenterImpl;
import app.agent.AgentRegisterView;
import app.config2.ActivityUrls;
import app.databinding.FormDetailBinding;
import app.db.UserBioRepository;
import org.greenrobot.eventbus.EventBus;

/**
 * 经销商注册界面
 */
public class ApplyAgentActivity extends BaseMVPActivity<FormDetailBinding, AgentPresenterImpl>
        implements AgentRegisterView, WheelPickerDialog.OnItemPickedListener, View.OnClickListener{

    /**
     * Intent key shared by start, which writes the LoginBean, and initData, which reads it back
     * with getParcelableExtra, so LoginBean must be Parcelable.
     */
    private static final String EXTRA_LOGIN_BEAN = "EXTRA_LOGIN_BEAN";

    /**
     * Empty until showAreaList replaces it with the loaded provinces; onClick uses its size of
     * zero to decide whether the list still has to be fetched.
     */
    private List<AreaListBean> areaList = new ArrayList<>();
    /**
     * Each picker is created on first use, reused after that, and dismissed in onDestroy.
     */
    private WheelPickerDialog provincePicker,cityPicker,districtPicker; // 省市区的选择弹窗
    private IdTypeDialog levelPicker; // 证件类型选择弹窗
    private TwoButtonBlackDialog confirmDialog;
    /**
     * -1 means nothing is picked. Each index points into the list below the previous one:
     * cityIndex indexes areaList.get(provinceIndex).getSubAreas(), and districtIndex indexes that
     * city's getSubAreas().
     */
    private int provinceIndex=-1;
    private int cityIndex=-1;
    private int districtIndex=-1;
    private LoginBean loginBean;
    /**
     * Stays -1 until the ID type dialog reports a position; submitForm rejects any value of zero
     * or less, and only type 1 gets the length and age checks.
     */
    private int idcardType = -1;
    /**
     * Written by submitForm and read again later by the confirm callback and saveRegisteredUser,
     * so it holds the number as it was at the last submit.
     */
    private String idCardNo;
    /**
     * Holds -1 until a level is tapped in the list, and submitForm refuses anything not above
     * zero. A value of 1 also selects the regional dealer agreement.
     */
    private long agentLevel = -1L;
    private String levelName;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AgentPresenterImpl createPresenter() {
        return new AgentPresenterImpl(this, new AgentModelImpl());
    }

    /**
     * Entry point that packs the LoginBean into the intent; without it initData closes the screen
     * at once.
     */
    public static void start(Context context, LoginBean loginBean) {
        Intent intent = new Intent(context, ApplyAgentActivity.class);
        intent.putExtra(EXTRA_LOGIN_BEAN, loginBean);
        context.startActivity(intent);
    }

    @Override
    public FormDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return FormDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.searchBar.tvTitle.setText("经销商申请");
        binding.searchBar.btnBack.setOnClickListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        // A missing bean or parent dealer info ends the screen, and the return stops the lines
        // below from reading getFaAgentInfo on null.
        loginBean = getIntent().getParcelableExtra(EXTRA_LOGIN_BEAN);
        if (loginBean == null || loginBean.getFaAgentInfo() == null) {
            showToastMsg("数据异常, 请稍后重试");
            finish();
            return;
        }

        binding.rowFirst.setOnClickListener(this);
        binding.rowFourth.setOnClickListener(this);
        binding.rowSecond.setOnClickListener(this);
        binding.rowThird.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);

        // The parent dealer's name and phone are shown only after formatting through AgentUtil;
        // the phone goes through a masking helper.
        binding.codeText.setText(AgentUtil.getShowFatherAgentName(loginBean.getFaAgentInfo().getFaAgentName()));
        binding.amountText.setText(AgentUtil.getConfusePhoneWithSpace(loginBean.getFaAgentInfo().getFaAgentPhone()));

        binding.subtitleText.setText(String.format("请选择您要申请的%s会员级别",loginBean.getCwareStoreInfo().getCwareName()));

        // The adapter has to be attached before showCloudStoreLevels runs, because that method
        // casts the RecyclerView's current adapter to ActivateLevelAdapter.
        setupLevelAdapter();
        showCloudStoreLevels(loginBean.getCwareStoreInfo().getCwareStoreLevels());

    }

    @Override
    public void initView() {

    }


    /**
     * The type argument matches the second argument given to setItems: 1 for province, 2 for city,
     * 3 for district. When a higher level changes, the lower indexes, labels and wheels are reset,
     * so a stale index cannot point into another province's lists. For example, with province 3,
     * city 5 and district 2 chosen, picking province 0 leaves cityIndex and districtIndex at -1.
     */
    @Override
    public void onItemPicked(String s, int index, int type) {
        if (areaList != null) {
            switch (type) {
                case 1:
                    // 选择了省
                    provinceIndex = index;
                    binding.footerText.setText(s);
                    cityIndex = -1;
                    binding.statusText.setText("");
                    if (cityPicker != null) {
                        cityPicker.resetWheel();
                    }
                    districtIndex =-1;
                    binding.unitText.setText("");
                    if (districtPicker != null) {
                        districtPicker.resetWheel();
                    }
                    break;
                case 2:
                    // 选择了市
                    cityIndex = index;
                    binding.statusText.setText(s);
                    districtIndex =-1;
                    binding.unitText.setText("");
                    if (districtPicker != null) {
                        districtPicker.resetWheel();
                    }
                    break;
                case 3:
                    // 选择了区
                    districtIndex = index;
                    binding.unitText.setText(s);
                    break;
            }
        }
    }

    /**
     * 选择证件类型
     */
    private void showAgentLevelDialog() {
        // Built once; the position it reports becomes idcardType and the label goes into
        // idTypeText.
        if (levelPicker == null) {
            levelPicker = new IdTypeDialog(this)
                    .build()
                    .setOnTypeSelectedListener(new IdTypeDialog.OnTypeSelectedListener() {
                        @Override
                        public void onTypeSelected(int pos, String value) {
                            idcardType = pos;
                            binding.idTypeText.setText(value);
                        }
                    });
        }
        levelPicker.show();
    }

    /**
     * 显示城市选择
     */
    public void showCityPicker() {
        // Cities can only be listed once a province is chosen. If the chosen province has no
        // sub-areas, no picker opens.
        if (provinceIndex == -1) {
            showToastMsg("请先选择省份");
            return;
        }
        List<AreaListBean.SubAreasBean> cityList = areaList.get(provinceIndex).getSubAreas();
        if (cityList != null && cityList.size() > 0) {
            List items = new ArrayList();
            for (AreaListBean.SubAreasBean bean : cityList) {
                items.add(bean.getName());
            }
            if (cityPicker == null) {
                cityPicker = new WheelPickerDialog(this).setCallback(this);
            }
            cityPicker.setItems(items,2).show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: level, name, ID
     * type, ID number, both passwords, province, city, district, address, then agreement. Only
     * when every check passes is the confirm dialog shown.
     */
    private void submitForm() {
        if (agentLevel <= 0) {
            showToastMsg("请先选择经销商等级");
            return;
        }
        String realName = binding.inputThird.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showToastMsg("请输入姓名");
            return;
        }
        if (!BaseUtil.isInputValid(realName)) {
            showToastMsg("姓名" + BaseUtil.getString(R.string.input_cannot_enter_emoji));
            return;
        }
        idCardNo = binding.inputFifth.getText().toString().trim();
        if (idcardType <= 0) {
            showToastMsg("请先选择证件类型");
            return;
        }
		// Only ID type 1 gets the length check and the age check from AgeUtil; the message tells
		// the user that 18 to 60 is the supported range.
		if (idcardType == 1) {
			if (!IdCardUtil.isLengthValid(idCardNo)) {
				showToastMsg("请输入合法的身份证号码");
				return;
			}
            if (AgeUtil.isAgeOutOfBound(AgeUtil.getAgeByIDNumber(idCardNo))) {
                showToastMsg("目前只支持18到60周岁的用户使用");
                return;
            }
        }
        // Emptiness is tested for every ID type, after the type-specific checks.
        if (TextUtils.isEmpty(idCardNo)) {
            showToastMsg("请输入证件号码");
            return;
        }

        String pwd = binding.inputFourth.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToastMsg("请输入登录密码");
            return;
        }
        // Length is checked on the trimmed text and is inclusive at both ends: 7 characters are
        // rejected, while 8 and 20 are accepted.
        if (pwd.length() < 8 || pwd.length() > 20) {
            showToastMsg("登录密码长度应为 8-20 位");
            return;
        }

        String pwd2 = binding.inputSecond.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            showToastMsg("请再次输入登录密码");
            return;
        }

        // Both entries are trimmed before comparing, so they match even if one has extra spaces at
        // its ends.
        if (!pwd.equals(pwd2)) {
            showToastMsg("两次密码不一致,请重新输入");
            return;
        }

        if (provinceIndex == -1) {
            showToastMsg("请选择省份");
            return;
        }

        if (cityIndex == -1) {
            showToastMsg("请选择城市");
            return;
        }

        if (districtIndex == -1) {
            showToastMsg("请选择区或县");
            return;
        }

        String address = binding.inputFirst.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToastMsg("请填写详细地址");
            return;
        }
        // 100 characters pass and 101 fail; the emoji check runs only after the length check has
        // passed.
        if (address.length() > 100) {
            showToastMsg("请输入0-100字数的详细地址");
            return;
        }
        if (!BaseUtil.isInputValid(address)) {
            showToastMsg("地址" + BaseUtil.getString(R.string.input_cannot_enter_emoji));
            return;
        }

        if (!binding.agreeCheckBox.isChecked()) {
            showToastMsg("请勾选同意经销商协议");
            return;
        }

        // The confirm dialog is built on the first passing submit and reused on later ones.
        if (loginBean.getFaAgentInfo() != null) {
            if (confirmDialog == null) {
                confirmDialog = new TwoButtonBlackDialog(this).builder();
            }
            showRegisterConfirm(realName, pwd, address);
        } else {
            showToastMsg("没有找到经销商信息,请尝试重新登录");
        }

    }

    /**
     * The dialog text uses levelName from the last level tapped. Only on confirm are the three
     * saved indexes turned into area IDs and the request built; cancel just closes the dialog.
     */
    public final void showRegisterConfirm(String realName,String pwd, String address) {
        String content = "您正在注册" + loginBean.getCwareStoreInfo().getCwareName() + levelName + ", 点击确认进行下一步";
        confirmDialog.setContent(content)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setOnItemClickListener(new TwoButtonBlackDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        // The three indexes resolve the chain province, city, district. Each area
                        // ID becomes a string by concatenation, so an ID of 110101 is sent as
                        // "110101".
                        AreaListBean provinceBean = areaList.get(provinceIndex);
                        String provId = ""+provinceBean.getAreaId();

                        AreaListBean.SubAreasBean cityBean = provinceBean.getSubAreas().get(cityIndex);
                        String cityId = ""+cityBean.getAreaId();

                        AreaListBean.SubAreasBean.SubAreas districtBean = cityBean.getSubAreas().get(districtIndex);
                        String areaId = ""+districtBean.getAreaId();

                        // The phone comes from the parent dealer info's getAgentPhone. The same
                        // password fills both password fields, and the agree flag is a fixed 1
                        // because the checkbox was already required.
                        RegisterParam param = new RegisterParam.Builder()
                                .withPhone(loginBean.getFaAgentInfo().getAgentPhone())
                                .withRealName(realName)
                                .withIdcardType(idcardType)
                                .withIdCardNo(idCardNo)
                                .withPassword(pwd)
                                .withConfirmPassword(pwd)
                                .withProvId(provId)
                                .withCityId(cityId)
                                .withAreaId(areaId)
                                .withAddress(address)
                                .withAgreeFlag(1)
                                .withCwareStoreId(loginBean.getCwareStoreInfo().getCwareStoreId())
                                .withAgentLevelId("" + agentLevel)
                                .build();

                        // The registration result is handled in onRegisterSuccess, this view's
                        // callback.
                        presenter.register(param);
                    }
                });
        confirmDialog.show();
    }

    /**
     * 显示区县选择
     */
    public void showDistrictPicker() {
        // Districts need both a province and a city. If the chosen city has no sub-areas, nothing
        // opens.
        if (provinceIndex == -1) {
            showToastMsg("请先选择省份");
            return;
        }
        if (cityIndex == -1) {
            showToastMsg("请先选择城市");
            return;
        }
        List<AreaListBean.SubAreasBean> cityList = areaList.get(provinceIndex).getSubAreas();
        List<AreaListBean.SubAreasBean.SubAreas> districtList = cityList.get(cityIndex).getSubAreas();
        if (districtList != null && districtList.size() > 0) {
            List items = new ArrayList();
            for (AreaListBean.SubAreasBean.SubAreas district : districtList) {
                items.add(district.getName());
            }
            if (districtPicker == null) {
                districtPicker = new WheelPickerDialog(this).setCallback(this);
            }
            districtPicker.setItems(items,3).show();
        }
    }

    @Override
    public void onDestroy() {
        // Every dialog that was created is dismissed before the activity is torn down.
        if (provincePicker != null) {
            provincePicker.dismiss();
        }
        if (cityPicker != null) {
            cityPicker.dismiss();
        }
        if (districtPicker != null) {
            districtPicker.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (levelPicker != null) {
            levelPicker.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The next step comes from the step type string; a null response or an empty step type only
     * shows an error toast.
     */
    @Override
    public void onRegisterSuccess(ApplyAgentRegister agentRegister) {
        if (agentRegister != null && !TextUtils.isEmpty(agentRegister.getStepType())) {
            switch (agentRegister.getStepType()) {
                // The user is saved first, then the wait-pay screen opens in mode 1 with the
                // returned store level, and this screen closes.
                case "NEW_AGENT_INIT_PAY":
                    // 去初始化充值
                    saveRegisteredUser(agentRegister);
                    AgentWaitPayActivity.start(this, 1,
                            agentRegister.getCwareStoreLevel());
                    finish();
                    break;
                // The user is saved, then a UserBio record is stored. Its phone comes from kv key
                // "phone", and its password is the MD5 of the typed password, encrypted again with
                // RSAUtil. A LOGIN_SUCCESS event is posted before the main screen starts.
                case "FINISH":
                    // 注册结束
                    saveRegisteredUser(agentRegister);
                    String loginPhone = kv.decodeString("phone");
                    String inputPwd = binding.inputFourth.getText().toString().trim();
                    String md5Password = MD5Util.encrypt(inputPwd);

                    // Long.parseLong throws NumberFormatException if the returned agentId is not a
                    // plain number.
                    UserBio userBio = new UserBio.Builder()
                            .withAgentId(Long.parseLong(agentRegister.getAgentId()))
                            .withPhone(loginPhone)
                            .withLastLoginByPassword(true)
                            .withMd5PasswordAndEncrypt(RSAUtil.encrypt(md5Password))
                            .withToken(agentRegister.getAccessToken())
                            .withUpdateTime(DateUtil.getDateAndFullTime())
                            .withUpdateTimestamp(System.currentTimeMillis())
                            .withAgentLevel(agentLevel)
                            .build();

                    UserBioRepository.INSTANCE.saveUserBio(userBio);

                    EventBus.getDefault().post(new BaseEvent("LOGIN_SUCCESS", "登录成功"));

                    MainActivity.Companion.start(this);
                    break;
                // If a support phone is returned, the failure screen opens with it and this screen
                // closes; if the phone is empty, the user stays on the form.
                case "JZB_KAIHU":
                    String phone = agentRegister.getSupportPhone();
                    if (TextUtils.isEmpty(phone)) {
                        // 服务没有返回客服电话

                    } else {
                        PayFailActivity.start(this, 1,
                                phone);
                        finish();
                    }
                    break;
                // Any other step type only shows a long toast.
                default:
                    showToastMsgLong("未知状态, 可尝试更新APP");
            }
        } else {
            showToastMsg("注册返回信息出错");
        }
    }

    /**
     * The token is stored only when it is non-empty. An existing UserInfo is reused, or a new one
     * is made, then name, phone, ID and level are overwritten from the form and the flags, dates,
     * head image and level list are reset to fixed defaults before saving.
     */
    public final void saveRegisteredUser(ApplyAgentRegister agentRegister) {
        // 说明注册成功
        if (!TextUtils.isEmpty(agentRegister.getAccessToken())) {
            // 保存token
            ShareUtil.saveAccessToken(agentRegister.getAccessToken());
        }

        // Fields not set below keep whatever the stored UserInfo already held.
        UserInfo userInfo = ShareUtil.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        String loginPhone = kv.decodeString("phone");
        userInfo.setRealName(binding.inputThird.getText().toString().trim());
        userInfo.setAgentPhone(loginPhone);
        userInfo.setAgentId(Long.parseLong(agentRegister.getAgentId()));
        userInfo.setAgentLevel(agentLevel);
        userInfo.setPayPsFlag("0");
        userInfo.setCertEndDate("");
        userInfo.setCertStartDate("");
        userInfo.setZitiFlag(0);
        userInfo.setFinishSign(false);
        userInfo.setDaxiongSignFlag(0);
        userInfo.setIdcardType(idcardType);
        userInfo.setIdCardNo(idCardNo);
        userInfo.setNaxinIdentity(false);
        userInfo.setHeadImgUrl("");
        userInfo.setCwareStoreLevels(new ArrayList<>());

        ShareUtil.saveUserInfo(userInfo);
    }

    /**
     * Called both with freshly loaded data and, from onClick, with the cached list. Either way it
     * replaces areaList and opens the province wheel as type 1.
     */
    @Override
    public void showAreaList(List<AreaListBean> list) {
        areaList = list;
        List items = new ArrayList();
        for (AreaListBean bean : list) {
            items.add(bean.getName());
        }
        if (provincePicker == null) {
            provincePicker = new WheelPickerDialog(this).setCallback(this);
        }
        provincePicker.setItems(items, 1).show();
    }

    /**
     * With exactly one level it is preselected at index 0; otherwise selection is cleared to -1 so
     * the user has to tap a level.
     */
    public void showCloudStoreLevels(List<CloudStoreLevel> levels) {
        ActivateLevelAdapter adapter = (ActivateLevelAdapter) binding.recyclerView.getAdapter();
        adapter.setLevels(levels);

        if (levels.size() == 1) {
            // 默认选中第一个
            adapter.selectLevel(0);
        } else {
            adapter.selectLevel(-1);
        }
    }

    /**
     * The listener reads the tapped level from loginBean's level list by index, so the adapter
     * must hold that same list, which initData passes in. A negative index only hides the
     * keyboard.
     */
    public void setupLevelAdapter() {
        ActivateLevelAdapter versionAdapter = new ActivateLevelAdapter(new ArrayList<>(), new ActivateLevelAdapter.OnLevelSelectListener() {
            @Override
            public void onLevelSelected(int index) {
                KeyboardUtils.hideSoftInput(ApplyAgentActivity.this);
                if (index < 0) {
                    return;
                }
                // 滚动到选中项
                binding.recyclerView.smoothScrollToPosition(index);

                CloudStoreLevel level = loginBean.getCwareStoreInfo().getCwareStoreLevels().get(index);
                agentLevel = level.getAgentLevelId();
                levelName = level.getLevelName();

                // The minimum-purchase hint shows only when the amount is above zero; otherwise
                // the row is hidden.
                if (level.getFirstPurchaseAmount() > 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setText("*提示：该等级至少需要完成进货¥"
                            + ProductUtil.getMoneyShowWithoutUnit(level.getFirstPurchaseAmount()));
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }

                binding.protocolLayout.setVisibility(View.VISIBLE);
                // Level ID 1 links the regional dealer agreement and any other level links the
                // distributor agreement. The click listener is replaced on every selection, so it
                // always matches the current level.
                if (agentLevel == 1) {
                    binding.remarkText.setText("《\"区域经销商\"合作(经销)协议》");
                    // 区域经销商

                    binding.protocolLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String url = ActivityUrls.INSTANCE.getRegionalAgentProtocolUrl();
                            ProtocolWebViewActivity.start(ApplyAgentActivity.this, url, "协议");
                        }
                    });
                } else {
                    // 分销商
                    binding.remarkText.setText("《分销商管理协议》");
                    binding.protocolLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String url = ActivityUrls.INSTANCE.getDistributorProtocolUrl();
                            ProtocolWebViewActivity.start(ApplyAgentActivity.this, url, "协议");
                        }
                    });
                }
            }
        });
        // The level list scrolls sideways, which is why the selected item is smooth-scrolled into
        // view.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(versionAdapter);
    }

    /**
     * Clicks are dispatched by comparing the clicked view with each bound view. priceText only
     * toggles the agreement checkbox, and the picker rows hide the keyboard first.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.searchBar.btnBack) {
            finish();
        } else if (v == binding.rowFourth) {
            KeyboardUtils.hideSoftInput(this);
            // The first tap asks the presenter to load areas; later taps reopen the cached list.
            if (areaList.size() == 0) {
                presenter.loadAreaList();
            } else {
                showAreaList(areaList);
            }
        } else if (v == binding.rowSecond) {
            KeyboardUtils.hideSoftInput(this);
            showCityPicker();
        } else if (v == binding.rowThird) {
            KeyboardUtils.hideSoftInput(this);
            showDistrictPicker();
        } else if (v == binding.rowFirst) {
            KeyboardUtils.hideSoftInput(this);
            showAgentLevelDialog();
        } else if (v == binding.priceText) {
            binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
        } else if (v == binding.submitButton) {
            KeyboardUtils.hideSoftInput(this);
            submitForm();
        }
    }
}
