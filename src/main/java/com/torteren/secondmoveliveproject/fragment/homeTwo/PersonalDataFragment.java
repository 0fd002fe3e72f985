/*
 * Shows another user's profile inside PersonalDetailsActivity. The host activity supplies the user
 * id, the viewer source and the sex on attach, and the fragment arguments supply a user data bean.
 * initData requests the online status and fills the photo strip and circle card from that bean.
 * initView sets up the gift and auth grids and sends two POST requests whose replies refill their
 * backing lists and build the info tag list. The gift reply is kept in giftBean and read again
 * when the account is copied; the circle card's click handler reads data, which initData sets.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.adapter.InfoTagAdapter;
import com.torteren.secondmoveliveproject.adapter.PhotoAdapter;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;
import com.torteren.secondmoveliveproject.bean.PersonalDataGiftBean;
import com.torteren.secondmoveliveproject.bean.UserAuth;
import com.torteren.secondmoveliveproject.utils.AvatarLoader;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.ToastUtil2;
import com.torteren.secondmoveliveproject.utils.user.UserHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloud.tuikit.timcommon.UserOnlineBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDataFragment extends BaseFragment {
    /**
     * Id of the profile owner, taken from the host activity; the requests use it unless source is
     * "self".
     */
    private String userId;
    @BindView(R.id.recyc_liwu_view)
    RecyclerView recyc_liwu_view;
    /**
     * Gift grid adapter. The gift callback calls it to notify changes and reads its item count to
     * choose the empty state.
     */
    BaseRVAdapter baseRVAdapter;

    @BindView(R.id.tv_ziliaoOne)
    TextView tv_ziliaoOne;
    @BindView(R.id.tv_ziliaoTwo)
    TextView tv_ziliaoTwo;
    @BindView(R.id.tv_ziliaothree)
    TextView tv_ziliaothree;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tv_xingzuo)
    TextView tv_xingzuo;
    @BindView(R.id.tv_shengao)
    TextView tv_shengao;
    @BindView(R.id.tv_zhiye)
    TextView tv_zhiye;
    @BindView(R.id.recy_info)
    RecyclerView recy_info;
    @BindView(R.id.tvCopyAccount)
    TextView tvCopyAccount;
    /**
     * Backing list of the gift grid, handed to baseRVAdapter as the same object, so it is only
     * changed in place and never replaced.
     */
    List<PersonalDataGiftBean.DataBean.GiftListBean> giftListBeans = new ArrayList<>();
    /**
     * Backing list of the auth grid, shared with authAdapter the same way as the gift list.
     */
    List<UserAuth.DataBean> authList = new ArrayList<>();
    BaseRVAdapter authAdapter;
    @BindView(R.id.recyclerviewAuth)
    RecyclerView recyclerviewAuth;
    /**
     * Viewer source from the host activity; "self" makes both POST requests use the logged-in
     * user's id instead of userId.
     */
    private String source;
    public int sex;
    /**
     * Last successful gift reply; it stays null until the gift request succeeds with code 0.
     */
    PersonalDataGiftBean giftBean;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    private PhotoAdapter photoAdapter;

    @BindView(R.id.tv_circle_nick)
    TextView tvCircleNick;
    @BindView(R.id.tv_circle_dynamic)
    TextView tvCircleDynamic;
    @BindView(R.id.iv_circle_cover)
    ImageFilterView ivCircleCover;
    @BindView(R.id.cl_circle)
    ConstraintLayout clCircle;

    /**
     * Set by the online-status reply; an error sets them to false and an empty string.
     */
    boolean online;
    String address = "未知";

    /**
     * Profile bean read from the "data" argument in initData; the circle card and its click
     * handler read it.
     */
    public GetOtherUserDataBean.DataBean data;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast means the fragment can only be attached to PersonalDetailsActivity; any other
        // host throws ClassCastException here.
        PersonalDetailsActivity activity = (PersonalDetailsActivity) context;
        this.source = activity.source;
        this.userId = activity.userid;

        this.sex = activity.sex;
    }

    /**
     * Sends the online-status request for userId, which must be non-null because toString is
     * called on it. It then fills the photo strip and the circle card right away from the
     * arguments, without waiting for the reply.
     */
    @Override
    public final void initData() {
        EasyHttp.get(BaseNetWorkAllApi.getUserOnLine).accessToken(true).timeStamp(true).params("ids", userId.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject json = new JSONObject(t);
                            if (json.getInt("code") == 0) {
                                UserOnlineBean onlineBean = new Gson().fromJson(t, UserOnlineBean.class);
                                // Only the first entry of the returned list is read, because the
                                // request carries a single id.
                                if (onlineBean.getData() != null && onlineBean.getData().size() > 0) {
                                    // Status 2 clears the online flag; every other status value
                                    // sets it.
                                    if (onlineBean.getData().get(0).getOnlinestatus() == 2) {
                                        online = false;
                                    } else {
                                        online = true;
                                    }
                                    address = onlineBean.getData().get(0).getRegion() + "";
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        online = false;
                        address = "";
                    }
                });

        // The arguments must hold the bean under "data"; it is used with no null check.
        data = (GetOtherUserDataBean.DataBean) getArguments().getSerializable("data");
        if (!TextUtils.isEmpty(data.getXingxiang())) {
            // Image URLs are comma-separated, so "a.jpg,b.jpg" gives a two-item horizontal strip;
            // an empty value leaves rvPhoto without an adapter.
            String[] img = data.getXingxiang().split(",");
            ArrayList<String> images = new ArrayList<>(Arrays.asList(img));
            photoAdapter = new PhotoAdapter(requireActivity(), images);
            // The viewer counts as VIP unless the logged-in user's isVip value equals "0".
            photoAdapter.isVip = !TextUtils.equals(UserHelper.getUserInfo(requireActivity()).getData().getVipMap().getIsVip(), "0");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
            rvPhoto.setLayoutManager(linearLayoutManager);
            rvPhoto.setAdapter(photoAdapter);
        }

        // An empty circle id hides the whole circle card; otherwise the card shows the post count,
        // name and cover.
        if (TextUtils.isEmpty(data.minGroupId)) {
            clCircle.setVisibility(View.GONE);
        } else {
            clCircle.setVisibility(View.VISIBLE);
            // trendsNum is formatted with %s, so a count of 12 is shown as 12 followed by the post
            // suffix.
            tvCircleDynamic.setText(String.format("%s条帖子", data.trendsNum));
            tvCircleNick.setText(data.minGroupName);
            AvatarLoader.INSTANCE.load(data.groupHeads, ivCircleCover);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

    /**
     * Builds two four-column grids over the shared lists and then sends the gift and auth
     * requests. Both adapters exist before any reply arrives, so each callback only has to refill
     * its list and notify.
     */
    @Override
    public final void initView() {
        recyc_liwu_view.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        baseRVAdapter = new BaseRVAdapter(getActivity(), giftListBeans) {
            @Override
            public final void onBind(BaseViewHolder holder, int position) {
                ImageView iv_giftView = holder.getImageView(R.id.iv_giftView);
                TextView tv_giftNum = holder.getTextView(R.id.tv_giftNum);
                // Appending an empty string turns the picture value into text before loading, and
                // the count shows as "x" plus the number, for example "x3".
                ImageLoader.loadImage(getActivity(), giftListBeans.get(position).getPicture() + "", iv_giftView);
                tv_giftNum.setText("x" + giftListBeans.get(position).getGiftnum());
            }

            @Override
            public final int getLayoutId(int type) {
                return R.layout.recy_liwu_item;
            }
        };
        recyc_liwu_view.setAdapter(baseRVAdapter);
        recyclerviewAuth.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        authAdapter = new BaseRVAdapter(getActivity(), authList) {
            @Override
            public final int getLayoutId(int type) {
                return R.layout.item_user_auth_layout;
            }

            @Override
            public final void onBind(BaseViewHolder holder, int position) {
                holder.getTextView(R.id.tvAuthName).setText(authList.get(position).getAuthName());
                // Status 2 shows the colour logo; any other status shows the black logo.
                if (2 == authList.get(position).getStatus()) {
                    ImageLoader.loadIcon(getActivity(), authList.get(position).getLogo(), holder.getImageView(R.id.ivIcon));
                } else {
                    ImageLoader.loadIcon(getActivity(), authList.get(position).getBlackLogo(), holder.getImageView(R.id.ivIcon));
                }
            }
        };
        recyclerviewAuth.setAdapter(authAdapter);
        HttpParams params = new HttpParams();
        // When source is null neither branch runs, and the request goes out without a userid
        // parameter.
        if (source != null) {
            if (source.equals("self")) {
                params.put("userid", userDataBean.userId + "");
            } else {
                params.put("userid", userId + "");
            }
        }
        EasyHttp.post(BaseNetWorkAllApi.APP_getTgiftQiang)
                .params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                hideLoading();
                // Stops before touching any view once the fragment has left its activity or that
                // activity is finishing.
                if (getActivity() == null || getActivity().isFinishing()) return;
                try {
                    // Tag texts for the flexbox row, built in display order: ID, then gender with
                    // age, then each optional field that is present.
                    List<String> infoData = new ArrayList<>();
                    JSONObject json = new JSONObject(t);
                    if (json.getInt("code") == 0) {
                        giftBean = new Gson().fromJson(t, PersonalDataGiftBean.class);
                        List<PersonalDataGiftBean.DataBean.GiftListBean> giftList = giftBean.getData().getGiftList();
                        giftListBeans.clear();
                        // The ID tag comes from the host activity's data, not from this reply.
                        infoData.add("ID:" + ((PersonalDetailsActivity) getActivity()).data.getUsercode());
                        // sex 1 selects the first gender label; any other value, including 0,
                        // selects the second.
                        if (sex == 1) {
                            infoData.add("男·" + giftBean.getData().getAge() + "岁");
                        } else {
                            infoData.add("女·" + giftBean.getData().getAge() + "岁");
                        }
                        if (giftBean.getData().getXueli() != null && !giftBean.getData().getXueli().equals("")) {
                            tvEducation.setText("学历: " + giftBean.getData().getXueli());
                            infoData.add("学历  " + giftBean.getData().getXueli());
                        }
                        if (giftBean.getData().getAddress() != null && !giftBean.getData().getAddress().equals("")) {
                            tvAddress.setText("现居: " + giftBean.getData().getAddress());
                            infoData.add("现居  " + giftBean.getData().getAddress());
                        }
                        if (giftBean.getData().getNianshouru() != null && !giftBean.getData().getNianshouru().equals("")) {
                            tvIncome.setText("年收入: " + giftBean.getData().getNianshouru());
                            infoData.add("年收入  " + giftBean.getData().getNianshouru());
                        }
                        if (giftBean.getData().getAddress() != null && !giftBean.getData().getAddress().equals("")) {
                            tvAddress.setText("现居: " + giftBean.getData().getAddress());
                        }
                        // Unlike the other fields, constellation only has to be non-null, so an
                        // empty string still sets the text and adds a tag.
                        if (giftBean.getData().getXingzuo() != null) {
                            tv_xingzuo.setText("星座：" + giftBean.getData().getXingzuo());
                            infoData.add("星座  " + giftBean.getData().getXingzuo());
                        }
                        if (giftBean.getData().getShengao() != null && !giftBean.getData().getShengao().equals("")) {
                            tv_shengao.setText("身高：" + giftBean.getData().getShengao());
                            infoData.add("身高  " + giftBean.getData().getShengao());
                        }
                        if (giftBean.getData().getZhiye() != null && !giftBean.getData().getZhiye().equals("")) {
                            tv_zhiye.setText("职业：" + giftBean.getData().getZhiye());
                            infoData.add("职业  " + giftBean.getData().getZhiye());
                        }

                        // The attribute tag also reads the host activity's data and is added only
                        // when its definition is non-empty.
                        if (((PersonalDetailsActivity) getActivity()).data != null && !TextUtils.isEmpty(((PersonalDetailsActivity) getActivity()).data.definition)) {
                            infoData.add("属性：" + ((PersonalDetailsActivity) getActivity()).data.definition);
                        }
                        // The account number is shown in tvAccount but is never added as a tag.
                        if (giftBean.getData().getAccountNumber() != null && !giftBean.getData().getAccountNumber().equals("")) {
                            tvAccount.setText("账号：" + giftBean.getData().getAccountNumber());
                        }
                        // A flexbox manager in row direction with start alignment lays the tags
                        // out left to right, wrapping onto new lines as needed.
                        FlexboxLayoutManager fl = new FlexboxLayoutManager(getActivity());
                        fl.setFlexDirection(FlexDirection.ROW);
                        fl.setJustifyContent(JustifyContent.FLEX_START);
                        recy_info.setLayoutManager(fl);
                        InfoTagAdapter infoAdapter = new InfoTagAdapter(infoData);
                        recy_info.setAdapter(infoAdapter);
                        tv_ziliaoOne.setText(giftBean.getData().getAge() + "");
                        // Gifts are added only after all the views are filled. The list was
                        // cleared above, so a repeated reply replaces the gifts instead of
                        // appending to them.
                        giftListBeans.addAll(giftList);
                        baseRVAdapter.notifyDataSetChanged();
                        // Show the empty state when there are no gifts
                        // The count is read after notifying, so an empty gift list shows the empty
                        // state and a non-empty one hides the state layout.
                        if (baseRVAdapter.getItemCount() == 0) {
                            if (stateLayout != null) {
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmpty();
                            }
                        } else {
                            if (stateLayout != null) {
                                stateLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-zero code shows the server message and leaves the lists and views
                        // unchanged.
                        ToastUtil2.showToast(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A failed request hides the loading view and shows the error state; the gift list
            // keeps its old contents.
            @Override
            public void onError(ApiException e) {
                hideLoading();
                if (stateLayout != null) {
                    stateLayout.showError();
                }

            }
        });
        // Chooses the user the same way as the gift request, but under the key "userId" with a
        // capital I.
        HttpParams authParams = new HttpParams();
        if (source != null) {
            if (source.equals("self")) {
                authParams.put("userId", userDataBean.userId + "");
            } else {
                authParams.put("userId", userId + "");
            }
        }
        EasyHttp.post(BaseNetWorkAllApi.APP_USERAUTHSTATUS).params(authParams).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject obj = new JSONObject(t);
                    // optInt returns 0 when "code" is missing, so a reply without a code is also
                    // treated as success.
                    if (obj.optInt("code") == 0) {
                        UserAuth userAuth = new Gson().fromJson(t, UserAuth.class);
                        // Clearing and then adding keeps the same list object that authAdapter
                        // holds.
                        authList.clear();
                        authList.addAll(userAuth.getData());
                        authAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Failures are ignored, so the auth grid keeps what it showed before.
            @Override
            public void onError(ApiException e) {
            }
        });

        // Copies the account number from giftBean, which is set only after the gift request has
        // succeeded; until then there is nothing to copy.
        tvCopyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (giftBean == null) return;
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(giftBean.getData().getAccountNumber()); // 进行复制
                ToastUtil2.showToast("账号已复制");
            }
        });

        // When isJoin is 1, CircleJoinActivity is opened through the host activity with request
        // code 10, so the result goes to the activity rather than this fragment. Other values open
        // the circle detail page.
        clCircle.setOnClickListener(view -> {
            if (data.isJoin == 1) {
                requireActivity().startActivityForResult(new Intent(requireActivity(), CircleJoinActivity.class)
                        .putExtra("circle_id", data.minGroupId), 10);
            } else {
                startActivity(new Intent(requireActivity(), CircleDetailActivity.class)
                        .putExtra("circle_id", data.minGroupId));
            }
        });
    }
}
