/*
 * Lets the user add a new shipping address or edit one passed in through the intent: name, phone,
 * a province, city and district chosen from three cascading wheel pickers, a detail line and a
 * default flag. At start the presenter loads the area tree, and showAreaList stores the provinces
 * and, when editing, restores the selection indexes from the stored ids. provincePosition,
 * cityPosition and districtPosition, with the cities and districts lists taken from the chosen
 * parent, are shared by the pickers, address recognition and submission, and -1 means not chosen.
 * Free text typed, entered with the button or offered from the clipboard is sent to the presenter
 * for recognition, and showDistinguishResult fills the form from the result. Saving checks every
 * field, then calls updateAddress or saveAddress.
 */
package com.android.solove.yuncang.ui.mine.service.address.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.entity.user.DistinguishAddress;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.AddressUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SettingsBinding;
import address.AddressModelImpl;
import address.AddressPresenter;
import address.AddressPresenterImpl;
import address.AddressView;
import org.greenrobot.eventbus.EventBus;

/**
 * 功能： 添加新地址 或 编辑地址信息
 */
public class EditAddressActivity extends BaseMVPActivity<SettingsBinding, AddressPresenter> implements AddressView,
        WheelPickerDialog.OnItemPickedListener, View.OnClickListener {
    public TwoButtonBlackDialog deleteDialog;                           // 删除确认提示弹框
    public BottomConfirmDialog smartAddressDialog;                      // 检测到系统剪切板内容弹框
    public List<AreaListBean> provinces;                                // 省份列表数据
    public List<AreaListBean.SubAreasBean> cities;                      // 城市列表数据
    public List<AreaListBean.SubAreasBean.SubAreas> districts;          // 区县列表数据
    public WheelPickerDialog provincePicker;                            // 省份地址选择器
    public WheelPickerDialog cityPicker;                                // 城市地址选择器
    public WheelPickerDialog districtPicker;                            // 区县地址选择器
    /**
     * Each index points into the list of its own level, and that list is taken from the parent
     * chosen at the level above. -1 means nothing is chosen, and submitAddressForm rejects the
     * form while any index is still -1.
     */
    public int provincePosition;                                        // 当前省份选中索引
    public int cityPosition;                                            // 当前城市选中索引
    public int districtPosition;                                        // 当前区县选中索引
    public AddressBean editingAddress;                                  // 当前正在编辑的地址信息, 若为 null, 则说明当前界面应该是 添加新地址页面
    /**
     * Read together with editingAddress in onWindowFocusChanged to decide whether the clipboard
     * prompt may appear.
     */
    public boolean clipboardCheckEnabled = true;                        // 是否读取系统剪切板

    @Override
    public SettingsBinding getViewBinding(LayoutInflater inflater) {
        return SettingsBinding.inflate(inflater);
    }

    /**
     * Lists start empty and every index starts at -1, so pickers and validation treat nothing as
     * chosen until area data arrives and the user, recognition or restoreAreaPositions sets them.
     */
    public EditAddressActivity() {
        provinces = new ArrayList<AreaListBean>();
        cities = new ArrayList<AreaListBean.SubAreasBean>();
        districts = new ArrayList<AreaListBean.SubAreasBean.SubAreas>();
        provincePosition = -1;
        cityPosition = -1;
        districtPosition = -1;
    }

    @Override
    public AddressPresenterImpl createPresenter() {
        // The presenter gets this view and a new model, and its results come back through
        // showAreaList, showDistinguishResult and onAddressDeleted.
        return new AddressPresenterImpl(this, new AddressModelImpl());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initToolBarTitle() {
        binding.formHeader.btnBack.setOnClickListener(this);
    }

    /**
     * The loading state stays until showAreaList calls showContent, directly or through
     * restoreAreaPositions. Until then provinces is empty and the province picker only shows a
     * failure toast.
     */
    @Override
    public void initData() {
        //显示"正在加载"的样式
        binding.statusView.showLoading();

        //获取所有的省信息数据
        presenter.loadAreaList();
    }

    /**
     * Only text fields and labels are filled here. The picker indexes are restored later in
     * restoreAreaPositions, once the area list has arrived.
     */
    @Override
    public void initView() {
        // *****************************************************************
        //                    界面初始化基本信息
        //  若 EXTRA_ADDRESS_DATA 数据为空, 则说明当前界面应该是 添加新地址页面.
        //           否则认为当前界面为 编辑地址信息页面, 即显示删除按钮
        // *****************************************************************
        editingAddress = getIntent().getParcelableExtra("EXTRA_ADDRESS_DATA");
        if (editingAddress != null) {
            //编辑地址
            binding.formHeader.tvTitle.setText("编辑地址");
        } else {
            //新增地址
            binding.formHeader.tvTitle.setText("添加新地址");
        }
        //是否显示删除按钮
        if (editingAddress != null) {
            binding.nameInput.setText(editingAddress.getContacter());
            binding.phoneInput.setText(editingAddress.getPhone());
            //兼容老旧显示
            if (AddressUtil.INSTANCE.isAddressNew(editingAddress)) {
                // noteText, labelBirthday and labelGender show province, city and area names. They
                // are filled only when AddressUtil accepts the address, and otherwise they stay
                // empty.
                binding.noteText.setText(editingAddress.getProvince());
                binding.labelBirthday.setText(editingAddress.getCity());
                binding.labelGender.setText(editingAddress.getArea());
            }
            binding.addressInput.setText(editingAddress.getAddress());
            // Only the value 1 turns the switch on, and any other value leaves it off.
            binding.notifySwitch.setChecked(editingAddress.getIsDefault() == 1);
            // rowTwo is the delete entry (onClick maps it to showDeleteConfirmDialog), so it is
            // visible only while editing.
            binding.rowTwo.setVisibility(View.VISIBLE);
        } else {
            binding.rowTwo.setVisibility(View.GONE);
        }
        //回车开始智能识别地址
        binding.emailInput.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only the down event of Enter goes on. Other keys and the up event return false so
            // the field handles them normally, which gives one request per Enter press.
            if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            String address = binding.emailInput.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showShort("请输入智能填写的地址");
                return false;
            }
            if (!BaseUtil.isInputValid(address)) {
                // The message is a string resource looked up by its numeric id.
                showToastMsg(BaseUtil.getString(2131951710));
                return false;
            }
            //清除焦点
            binding.emailInput.clearFocus();
            // The keyboard is closed before recognition starts, so the filled form is not hidden
            // behind it.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The text was already checked as non-empty above, so this check always passes here.
            if (!TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
                //解析地址信息
                presenter.distinguishAddress(binding.emailInput.getText().toString().trim());
            }
            // Returning true consumes the Enter key, so the field does not also handle it.
            return true;
        });
        // *****************************************************************
        //                         界面初始化事件点击监听
        // *****************************************************************
        binding.rowFour.setOnClickListener(this);
        binding.rowOne.setOnClickListener(this);
        binding.rowThree.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.rowTwo.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Each dialog that was ever created is dismissed before super.onDestroy, so no dialog
        // window stays attached to a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (provincePicker != null) {
            provincePicker.dismiss();
        }
        if (cityPicker != null) {
            cityPicker.dismiss();
        }
        if (districtPicker != null) {
            districtPicker.dismiss();
        }
        if (smartAddressDialog != null) {
            smartAddressDialog.dismiss();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Clicks are matched by view identity. cancelButton sends the smart-input text for
     * recognition, resetButton only clears that input, and saveButton runs the full form check.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.formHeader.btnBack) {
            finish();
        } else if (view == binding.rowFour) {
            showProvincePicker(provinces);
        } else if (view == binding.rowOne) {
            showCityPicker();
        } else if (view == binding.rowThree) {
            showDistrictPicker();
        } else if (view == binding.rowTwo) {
            showDeleteConfirmDialog();
        } else if (view == binding.cancelButton) {
            // BaseUtil.isNotFastClick limits repeat taps, so rapid presses do not send several
            // recognition requests.
            if (BaseUtil.isNotFastClick()) {
                submitSmartAddress();
            } else {
                showToastMsg("您的操作太频繁了");
            }
        } else if (view == binding.resetButton) {
            //点击了清除按钮, 将输入框内容清空
            binding.emailInput.setText("");
        } else if (view == binding.saveButton) {
            submitAddressForm();
        }
    }

    /**
     * The raw list from the presenter replaces provinces. Every branch ends the loading state, and
     * in the editing branch restoreAreaPositions calls showContent first thing.
     */
    @Override
    public void showAreaList(List data) {
        provinces = data;
        // *****************************************************************
        //                          更新省份数据到选择器中
        // *****************************************************************
        if (NetUtil.isListNotEmpty(provinces)) {
            //回显地址信息
            if (editingAddress != null) {
                restoreAreaPositions(provinces, editingAddress);
            } else {
                binding.statusView.showContent();
            }
        } else {
            binding.statusView.showContent();
        }
    }

    /**
     * All three indexes are reset first, so any level not matched below stays unselected and
     * blocks submission. Name, phone and detail are overwritten, and empty when missing. The
     * regions are then matched level by level, each inside the list of the matched parent. A
     * failure shows a toast, clears that label and the ones below, and stops. If provinces is
     * empty, the region part is skipped and the labels keep their old text.
     */
    @Override
    public void showDistinguishResult(DistinguishAddress distinguishAddress) {
        // *****************************************************************
        //                     将识别结果填充到页面输入框中
        // *****************************************************************
        provincePosition = -1;
        cityPosition = -1;
        districtPosition = -1;
        String receiver = distinguishAddress.getContacter();
        if (!TextUtils.isEmpty(receiver)) {
            binding.nameInput.setText(receiver);
        } else {
            binding.nameInput.setText("");
        }
        String receiverPhone = distinguishAddress.getPhone();
        if (!TextUtils.isEmpty(receiverPhone)) {
            binding.phoneInput.setText(receiverPhone);
        } else {
            binding.phoneInput.setText("");
        }
        String detail = distinguishAddress.getAddress();
        if (!TextUtils.isEmpty(detail)) {
            binding.addressInput.setText(detail);
        } else {
            binding.addressInput.setText("");
        }
        // *****************************************************************
        //                          检测省份
        // *****************************************************************
        if (NetUtil.isListNotEmpty(provinces)) {
            //获取检测到的省份 code 信息
            String code = distinguishAddress.getProvinceCode();
            // With no province code, nothing below can be matched, so all three labels are
            // cleared.
            if (TextUtils.isEmpty(code)) {
                showToastMsg("省份识别错误,请重新输入. 或手动填写各项信息");
                binding.noteText.setText("");
                binding.labelBirthday.setText("");
                binding.labelGender.setText("");
                provincePosition = -1;
                cityPosition = -1;
                districtPosition = -1;
                return;
            }
            //查找省份选择框中是否包含检测到的省份
            for (int i = 0; i < provinces.size(); i++) {
                // Ids are compared as decimal strings: areaId 110000 becomes "110000" and matches
                // the code "110000" exactly. Leading zeros or spaces in the code would not match.
                int areaId = provinces.get(i).getAreaId();
                String value = areaId + "";
                if (value.equals(code)) {
                    provincePosition = i;
                    AreaListBean bean = provinces.get(i);
                    String name = bean.getName();
                    binding.noteText.setText(name);
                    // cities is switched to the matched province's children, so the city search
                    // and later city picks index into the right list.
                    cities = bean.getSubAreas();
                    break;
                }
            }
            // Still -1 from the reset above means the code matched no province.
            if (provincePosition == -1) {
                showToastMsg("省份识别错误,请重新输入. 或手动填写各项信息");
                binding.noteText.setText("");
                binding.labelBirthday.setText("");
                binding.labelGender.setText("");
                return;
            }
            // *****************************************************************
            //                          检测城市
            // *****************************************************************
            if (NetUtil.isListNotEmpty(cities)) {
                //获取检测到的城市 code 信息
                String cityCode = distinguishAddress.getCityCode();
                // An empty city code keeps the province but clears city and district.
                if (TextUtils.isEmpty(cityCode)) {
                    showToastMsg("城市识别错误,请重新再试");
                    binding.labelBirthday.setText("");
                    binding.labelGender.setText("");
                    cityPosition = -1;
                    districtPosition = -1;
                    return;
                }
                //查找城市选择框中是否包含检测到的城市
                for (int i = 0; i < cities.size(); i++) {
                    int areaId = cities.get(i).getAreaId();
                    String value = areaId + "";
                    if (value.equals(cityCode)) {
                        cityPosition = i;
                        AreaListBean.SubAreasBean bean = cities.get(i);
                        String name = bean.getName();
                        binding.labelBirthday.setText(name);
                        // districts is switched to the matched city's children for the district
                        // search and later district picks.
                        districts = bean.getSubAreas();
                        break;
                    }
                }
                // No city matched, so the district label is cleared as well, because the district
                // depends on the city.
                if (cityPosition == -1) {
                    showToastMsg("城市识别错误,请重新再试");
                    binding.labelBirthday.setText("");
                    binding.labelGender.setText("");
                    return;
                }
                // *****************************************************************
                //                          检测区县
                // *****************************************************************
                if (NetUtil.isListNotEmpty(districts)) {
                    //获取检测到的区县 code 信息
                    String areaCode = distinguishAddress.getAreaCode();
                    // An empty district code keeps province and city but leaves the district
                    // unselected.
                    if (TextUtils.isEmpty(areaCode)) {
                        showToastMsg("区县识别错误,请重新再试");
                        binding.labelGender.setText("");
                        districtPosition = -1;
                        return;
                    }
                    //查找区县选择框中是否包含检测到的区县
                    for (int i = 0; i < districts.size(); i++) {
                        int id = districts.get(i).getAreaId();
                        String value = id + "";
                        if (value.equals(areaCode)) {
                            districtPosition = i;
                            AreaListBean.SubAreasBean.SubAreas area = districts.get(i);
                            String name = area.getName();
                            binding.labelGender.setText(name);
                            break;
                        }
                    }
                    // As the last level, a failed match only clears the label, and
                    // districtPosition stays -1.
                    if (districtPosition == -1) {
                        showToastMsg("区县识别错误,请重新再试");
                        binding.labelGender.setText("");
                    }
                }
            }
        }
    }

    /**
     * Deletion success is posted on the default EventBus as a "delete_address" event carrying the
     * id as a string, for subscribers to act on.
     */
    @Override
    public void onAddressDeleted(long addressId) {
        //单独处理删除成功的消息回调
        EventBus.getDefault().post(new BaseEvent("delete_address", addressId + ""));
    }

    /**
     * 删除地址信息, 弹窗用户确认后, 再删除
     */
    public final void showDeleteConfirmDialog() {
        // The dialog is built once and reused. Its text and confirm listener are set again on each
        // show.
        if (deleteDialog == null) {
            deleteDialog = new TwoButtonBlackDialog(this).builder();
        }
        deleteDialog.setContent("确认删除地址?")
                .setCancelText("取消")
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Uses editingAddress's id. The delete row is only visible when
                        // editingAddress was set in initView.
                        presenter.deleteAddress(editingAddress.getId());
                    }
                }).show();
    }

    /**
     * 拼装地址信息确认并提交服务器
     */
    private void submitAddressForm() {
        // *****************************************************************
        //                        验证并校验收件人信息
        // *****************************************************************
        String receiver = binding.nameInput.getText().toString().trim();
        // The checks run in order and stop at the first failure with a toast. So a form with an
        // empty name and a bad phone reports only the name.
        if (TextUtils.isEmpty(receiver)) {
            showToastMsg("请输入收件人姓名");
            return;
        }
        // The length is counted on the trimmed text: 20 characters pass and 21 are rejected.
        if (receiver.length() > 20) {
            showToastMsg("请输入 0-20 字数之间的姓名");
            return;
        }
        if (!BaseUtil.isInputValid(receiver)) {
            showToastMsg("收件人" + BaseUtil.getString(2131951710));
            return;
        }
        String receiverPhone = binding.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(receiverPhone)) {
            showToastMsg("请输入收件人手机号");
            return;
        }
        // Exactly 11 characters are required, so 10 or 12 are rejected.
        if (receiverPhone.length() != 11) {
            showToastMsg("请输入 11 位手机号");
            return;
        }
        // Each level must have been picked, recognized or restored. -1 at any level blocks saving.
        if (provincePosition == -1) {
            showToastMsg("请选择收件人省份");
            return;
        }
        if (cityPosition == -1) {
            showToastMsg("请选择收件人城市");
            return;
        }
        if (districtPosition == -1) {
            showToastMsg("请选择收件人区县");
            return;
        }
        String detail = binding.addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            showToastMsg("请输入收件人详细地址");
            return;
        }
        // The limit is checked before newlines are stripped below, so newlines count toward the
        // 100.
        if (detail.length() > 100) {
            showToastMsg("请输入 0-100 字数之间的详细地址");
            return;
        }
        if (!BaseUtil.isInputValid(detail)) {
            showToastMsg("详细地址" + BaseUtil.getString(2131951710));
            return;
        }
        //是否设置为默认地址
        int isDefault = binding.notifySwitch.isChecked() ? 1 : 0;

        // *****************************************************************
        //                           确认并还原省市区信息
        // *****************************************************************
        String provId = (provinces.get(provincePosition).getAreaId()) + "";
        String province = provinces.get(provincePosition).getName();
        String cityId = (cities.get(cityPosition).getAreaId()) + "";
        String city = cities.get(cityPosition).getName();
        String areaId = (districts.get(districtPosition).getAreaId()) + "";
        String area = districts.get(districtPosition).getName();
        //用于保存到服务器的详细地址
        detail = detail.replace("\n", "");
        // A non-null editingAddress makes this an update keyed by its id. Otherwise a new address
        // is saved.
        if (editingAddress != null) {
            //编辑已有地址
            presenter.updateAddress(receiver, receiverPhone, provId, province, cityId, city, areaId, area, detail, editingAddress.getId(), isDefault);
        } else {
            presenter.saveAddress(receiver, receiverPhone, provId, province, cityId, city, areaId, area, detail, isDefault);
        }
    }

    /**
     * 显示收件地址省份选择器
     */
    public void showProvincePicker(List data) {
        // An empty list means the area data failed to load or has not arrived yet. Names are
        // copied into a parallel list, so a picked position maps straight back to the same index
        // in provinces.
        if (NetUtil.isListEmpty(data)) {
            showToastMsg("地址信息获取失败, 请重新打开本页面");
            return;
        }
        List temp = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            temp.add(((AreaListBean) data.get(i)).getName());
        }
        if (provincePicker == null) {
            provincePicker = new WheelPickerDialog(this).setCallback(this);
        }
        // Wheel type 1 sends onItemPicked to the province case. Types 2 and 3 below mark city and
        // district.
        provincePicker.setItems(temp, 1).show();
    }

    /**
     * 显示收件地址城市选择器
     */
    public void showCityPicker() {
        // A city cannot be chosen before its province.
        if (provincePosition == -1) {
            ToastUtil.showShort("请先选择省份");
            return;
        }
        // cities is reloaded from the current province each time, so the shown names and
        // cityPosition refer to the same list. If that province has no cities, no picker appears.
        cities = provinces.get(provincePosition).getSubAreas();
        if (NetUtil.isListNotEmpty(cities)) {
            List temp = new ArrayList();
            for (AreaListBean.SubAreasBean city : cities) {
                temp.add(city.getName());
            }
            if (cityPicker == null) {
                cityPicker = new WheelPickerDialog(this).setCallback(this);
            }
            cityPicker.setItems(temp, 2).show();
        }
    }

    /**
     * 显示收件地址区县选择器
     */
    public void showDistrictPicker() {
        // Both parents must be chosen first. Province is checked before city, so the user is told
        // about the higher level first.
        if (provincePosition == -1) {
            ToastUtil.showShort("请先选择省份");
            return;
        }
        if (cityPosition == -1) {
            ToastUtil.showShort("请先选择城市");
            return;
        }
        // The district list is read through provinces and the two indexes, which gives the same
        // list as cities when cities came from the same province.
        districts = ((AreaListBean.SubAreasBean) provinces.get(provincePosition).getSubAreas().get(cityPosition)).getSubAreas();
        if (NetUtil.isListNotEmpty(districts)) {
            List temp = new ArrayList();
            for (AreaListBean.SubAreasBean.SubAreas area : districts) {
                temp.add(area.getName());
            }
            if (districtPicker == null) {
                districtPicker = new WheelPickerDialog(this).setCallback(this);
            }
            districtPicker.setItems(temp, 3).show();
        }
    }

    /**
     * 省市区滚轮选择结果回调处理
     *
     * @param value     显示值
     * @param wheelType 滚轮类型, 省市区
     */
    @Override
    public void onItemPicked(String value, int position, int wheelType) {
        // Choosing a level resets everything below it: index -1, empty label and the wheel reset.
        // For example, picking the third province sets provincePosition to 2 and clears city and
        // district. position indexes the list the picker was filled from.
        switch (wheelType) {
            case 1:
                //省份
                provincePosition = position;
                binding.noteText.setText(value);
                cityPosition = -1;
                binding.labelBirthday.setText("");
                if (cityPicker != null) {
                    cityPicker.resetWheel();
                }
                districtPosition = -1;
                binding.labelGender.setText("");
                if (districtPicker != null) {
                    districtPicker.resetWheel();
                }
                // The log line reads the chosen province's city count, so it expects the picked
                // position to be inside provinces.
                LogUtils.a("mProvincePosition = " + provincePosition + " , listSize = " + provinces.size(),
                        "subListSize = " + provinces.get(provincePosition).getSubAreas().size());
                break;
            case 2:
                //城市
                cityPosition = position;
                binding.labelBirthday.setText(value);
                districtPosition = -1;
                binding.labelGender.setText("");
                if (districtPicker != null) {
                    districtPicker.resetWheel();
                }
                // cities here is the list set by showCityPicker, the same list the city wheel was
                // filled from.
                LogUtils.a("mCityPosition = " + cityPosition + " , listSize = " + cities.size(),
                        "subListSize = " + cities.get(cityPosition).getSubAreas().size());
                break;
            case 3:
                //区县
                districtPosition = position;
                binding.labelGender.setText(value);
                LogUtils.a("mDistrictPosition = " + districtPosition + " , listSize = " + districts.size());
                break;
            default:
                break;
        }
    }

    /**
     * 回显地址信息到选择器中
     *
     * @param provinces 初始化选择器的数据
     * @param bean      需要回显的数据
     */
    public final void restoreAreaPositions(List provinces, AddressBean bean) {
        // Content is shown first, so the loading state ends even on the early returns below. Only
        // the indexes and the cities and districts lists are set here, because the labels were
        // filled in initView.
        binding.statusView.showContent();
        int provId = bean.getProvId();
        int cityId = bean.getCityId();
        int areaId = bean.getAreaId();
        // All three ids must be above 100000. For example, an address with provId 0, or exactly
        // 100000, is left with nothing selected.
        if (provId <= 100000 || cityId <= 100000 || areaId <= 100000) {
            return;
        }
        // From showAreaList the parameter and the provinces field are the same list, so the index
        // found here can be used against the field below.
        for (int i = 0; i < provinces.size(); i++) {
            if (((AreaListBean) provinces.get(i)).getAreaId() == provId) {
                this.provincePosition = i;
                break;
            }
        }
        if (this.provincePosition == -1) {
            return;
        }
        this.cities = this.provinces.get(this.provincePosition).getSubAreas();
        if (NetUtil.isListNotEmpty(this.cities)) {
            for (int i = 0; i < this.cities.size(); i++) {
                if (this.cities.get(i).getAreaId() == cityId) {
                    this.cityPosition = i;
                    break;
                }
            }
        }
        // If the city is not found, the district is not searched, and submission will ask for the
        // city first.
        if (this.cityPosition == -1) {
            return;
        }
        this.districts = this.cities.get(this.cityPosition).getSubAreas();
        if (NetUtil.isListNotEmpty(this.districts)) {
            for (int i = 0; i < this.districts.size(); i++) {
                if (this.districts.get(i).getAreaId() == areaId) {
                    this.districtPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * 提交待识别的地址到服务器解析成系统识别的格式|为结构化的地址项
     */
    public final void submitSmartAddress() {
        // Runs the same checks as the Enter handler but does not close the keyboard. It is reached
        // from cancelButton after the fast-click check.
        String address = binding.emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToastMsg("请输入智能填写的地址");
            return;
        }
        if (!BaseUtil.isInputValid(address)) {
            showToastMsg(BaseUtil.getString(2131951710));
            return;
        }
        presenter.distinguishAddress(address);
    }

    /**
     * 界面获取焦点时, 若为添加新地址页面且尚未弹出过识别弹框, 读取系统剪切板中的内容, 不为空则提示用户是否需要将其识别并同步到编辑页面
     *
     * @param hasFocus 是否获取到焦点
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only in add mode, and only while the prompt dialog has not been created yet, so the
        // clipboard is offered at most once per activity instance.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (editingAddress == null && clipboardCheckEnabled) {
                if (smartAddressDialog == null) {
                    String text = ClipboardUtils.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        showClipboardAddressDialog(text);
                    }
                }
            }
        }
    }

    /**
     * 设置自动识别弹框的弹出
     */
    public final void showClipboardAddressDialog(final String text) {
        // Built once. The listener keeps the text given on this first call, and later calls only
        // show the same dialog again.
        if (smartAddressDialog == null) {
            smartAddressDialog = new BottomConfirmDialog(this).create();
            smartAddressDialog.setMessage(text).setListener(new BottomConfirmDialog.ConfirmActionListener() {
                @Override
                public void onConfirm() {
                    // If the text is invalid, a toast appears and the clipboard is left as it is.
                    if (!BaseUtil.isInputValid(text)) {
                        showToastMsg(BaseUtil.getString(2131951710));
                        return;
                    }
                    //防止重复打开多次
                    ClipboardUtils.clear();
                    // The text is first placed in the smart input, so the user sees what was
                    // recognized, and then sent for recognition.
                    if (!TextUtils.isEmpty(text) && presenter != null) {
                        //添加到编辑框中
                        binding.emailInput.setText(text);
                        presenter.distinguishAddress(text);
                    }
                }

                @Override
                public void onCancel() {
                    //防止重复打开多次
                    ClipboardUtils.clear();
                }
            });
        }
        // Shown on every call, including when the dialog already exists.
        smartAddressDialog.show();
    }
}
