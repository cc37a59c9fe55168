/*
 * Connects each view field of a HomeCenterFragment to the view with the matching resource id, and
 * later clears those fields. bind looks up every id in the given source through the Finder, casts
 * the view to the field's type and stores it straight into the target. The Finder fails with an
 * error that names the field if an id is absent or the view has the wrong type. unbind sets the
 * same 41 fields back to null. All state lives in the target, so bind must run before the fragment
 * reads these fields, and unbind runs once it stops using them.
 */
package com.DrameZa.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

/**
 * The type parameter T lets one binder serve HomeCenterFragment and any subclass of it. The fields
 * it writes must be visible from this package, so none of them can be private in the fragment.
 */
public class HomeCenterFragment$$ViewBinder<T extends HomeCenterFragment> implements ViewBinder<T> {
  /**
   * bind handles the ids in pairs. findRequiredView locates the view under source, and castView
   * converts it to the declared type of the field. The quoted text only feeds the error message,
   * so it should be kept in step with the field name when a field is renamed.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the raw View only until the cast result is
    // stored.
    View view;
    // Every lookup is required. If right_img is missing from the layout, the Finder throws,
    // binding stops here and no later field is set.
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
    target.userHead = finder.castView(view, R.id.user_head, "field 'userHead'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'userType'");
    target.userType = finder.castView(view, R.id.user_type, "field 'userType'");
    view = finder.findRequiredView(source, R.id.user_signature, "field 'userSignature'");
    target.userSignature = finder.castView(view, R.id.user_signature, "field 'userSignature'");
    view = finder.findRequiredView(source, R.id.edit_user_info, "field 'editUserInfo'");
    target.editUserInfo = finder.castView(view, R.id.edit_user_info, "field 'editUserInfo'");
    view = finder.findRequiredView(source, R.id.user_level, "field 'userLevel'");
    target.userLevel = finder.castView(view, R.id.user_level, "field 'userLevel'");
    view = finder.findRequiredView(source, R.id.user_integral, "field 'userIntegral'");
    target.userIntegral = finder.castView(view, R.id.user_integral, "field 'userIntegral'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // textView2 and textView9 to textView12 are bound like the rest. Because every lookup is
    // required, removing any of these ids from the layout breaks the whole bind, even if the
    // fragment never reads the field.
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.check_all_indent, "field 'checkAllIndent'");
    target.checkAllIndent = finder.castView(view, R.id.check_all_indent, "field 'checkAllIndent'");
    view = finder.findRequiredView(source, R.id.daifukuan_num, "field 'daifukuanNum'");
    target.daifukuanNum = finder.castView(view, R.id.daifukuan_num, "field 'daifukuanNum'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.daifukuan_layout, "field 'daifukuanLayout'");
    target.daifukuanLayout = finder.castView(view, R.id.daifukuan_layout, "field 'daifukuanLayout'");
    view = finder.findRequiredView(source, R.id.daifahuo_num, "field 'daifahuoNum'");
    target.daifahuoNum = finder.castView(view, R.id.daifahuo_num, "field 'daifahuoNum'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.daifahuo_layout, "field 'daifahuoLayout'");
    target.daifahuoLayout = finder.castView(view, R.id.daifahuo_layout, "field 'daifahuoLayout'");
    view = finder.findRequiredView(source, R.id.daishouhuo_num, "field 'daishouhuoNum'");
    target.daishouhuoNum = finder.castView(view, R.id.daishouhuo_num, "field 'daishouhuoNum'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    // The id and the field keep the spelling daishouhuo_laiyout and daishouhuoLaiyout. The id must
    // match the resource exactly, so changing the spelling on only one side makes this lookup
    // fail.
    view = finder.findRequiredView(source, R.id.daishouhuo_laiyout, "field 'daishouhuoLaiyout'");
    target.daishouhuoLaiyout = finder.castView(view, R.id.daishouhuo_laiyout, "field 'daishouhuoLaiyout'");
    view = finder.findRequiredView(source, R.id.lishidingdan_num, "field 'lishidingdanNum'");
    target.lishidingdanNum = finder.castView(view, R.id.lishidingdan_num, "field 'lishidingdanNum'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
    target.textView12 = finder.castView(view, R.id.textView12, "field 'textView12'");
    view = finder.findRequiredView(source, R.id.lishidingdan_layout, "field 'lishidingdanLayout'");
    target.lishidingdanLayout = finder.castView(view, R.id.lishidingdan_layout, "field 'lishidingdanLayout'");
    view = finder.findRequiredView(source, R.id.user_buy_layout, "field 'userBuyLayout'");
    target.userBuyLayout = finder.castView(view, R.id.user_buy_layout, "field 'userBuyLayout'");
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
    // From here on, each block binds three views for one entry: a _sum view, a textView label and
    // the container. For example, guibinka uses guibinka_sum, textViewguibin and guibinka. The
    // same pattern repeats for fenrun, hongbao, youhuiquan and tiyanka.
    view = finder.findRequiredView(source, R.id.guibinka_sum, "field 'guibinkaSum'");
    target.guibinkaSum = finder.castView(view, R.id.guibinka_sum, "field 'guibinkaSum'");
    view = finder.findRequiredView(source, R.id.textViewguibin, "field 'textViewguibin'");
    target.textViewguibin = finder.castView(view, R.id.textViewguibin, "field 'textViewguibin'");
    view = finder.findRequiredView(source, R.id.guibinka, "field 'guibinka'");
    target.guibinka = finder.castView(view, R.id.guibinka, "field 'guibinka'");

    view = finder.findRequiredView(source, R.id.fenrun_sum, "field 'fenrunSum'");
    target.fenrunSum = finder.castView(view, R.id.fenrun_sum, "field 'fenrunSum'");
    view = finder.findRequiredView(source, R.id.textViewfenrun, "field 'textViewfenrun'");
    target.textViewfenrun = finder.castView(view, R.id.textViewfenrun, "field 'textViewfenrun'");
    view = finder.findRequiredView(source, R.id.fenrun, "field 'fenrun'");
    target.fenrun = finder.castView(view, R.id.fenrun, "field 'fenrun'");
    view = finder.findRequiredView(source, R.id.hongbao_sum, "field 'hongbaoSum'");
    target.hongbaoSum = finder.castView(view, R.id.hongbao_sum, "field 'hongbaoSum'");
    view = finder.findRequiredView(source, R.id.textViewhongbao, "field 'textViewhongbao'");
    target.textViewhongbao = finder.castView(view, R.id.textViewhongbao, "field 'textViewhongbao'");
    view = finder.findRequiredView(source, R.id.hongbao, "field 'hongbao'");
    target.hongbao = finder.castView(view, R.id.hongbao, "field 'hongbao'");
    view = finder.findRequiredView(source, R.id.youhuiquan_sum, "field 'youhuiquanSum'");
    target.youhuiquanSum = finder.castView(view, R.id.youhuiquan_sum, "field 'youhuiquanSum'");
    view = finder.findRequiredView(source, R.id.textViewyouhuiquan, "field 'textViewyouhuiquan'");
    target.textViewyouhuiquan = finder.castView(view, R.id.textViewyouhuiquan, "field 'textViewyouhuiquan'");
    view = finder.findRequiredView(source, R.id.youhuiquan, "field 'youhuiquan'");
    target.youhuiquan = finder.castView(view, R.id.youhuiquan, "field 'youhuiquan'");
    view = finder.findRequiredView(source, R.id.tiyanka_sum, "field 'tiyankaSum'");
    target.tiyankaSum = finder.castView(view, R.id.tiyanka_sum, "field 'tiyankaSum'");
    view = finder.findRequiredView(source, R.id.textViewtiyanka, "field 'textViewtiyanka'");
    target.textViewtiyanka = finder.castView(view, R.id.textViewtiyanka, "field 'textViewtiyanka'");
    view = finder.findRequiredView(source, R.id.tiyanka, "field 'tiyanka'");
    target.tiyanka = finder.castView(view, R.id.tiyanka, "field 'tiyanka'");

    // The last field, rvMineBottom, is cast to whatever type the fragment declares for it. If that
    // type does not match the view in the layout, the Finder raises its cast error naming this
    // field.
    view = finder.findRequiredView(source, R.id.rv_mine_bottom, "field 'rvMineBottom'");
    target.rvMineBottom = finder.castView(view, R.id.rv_mine_bottom, "field 'rvMineBottom'");
  }

  /**
   * unbind nulls every field that bind set, 41 in all, so the fragment no longer holds the views
   * after its view is gone. It does no lookups and cannot fail on missing views.
   */
  @Override
  public void unbind(T target) {
    // Each assignment is independent, so order does not matter here. A field added to bind must
    // also be cleared here, or it keeps its old view.
    target.rightImg = null;
    target.tvMessage = null;
    target.userHead = null;
    target.userType = null;
    target.userSignature = null;
    target.editUserInfo = null;
    target.userLevel = null;
    target.userIntegral = null;
    target.llBottom = null;
    target.textView2 = null;
    target.checkAllIndent = null;
    target.daifukuanNum = null;
    target.textView9 = null;
    target.daifukuanLayout = null;
    target.daifahuoNum = null;
    target.textView10 = null;
    target.daifahuoLayout = null;
    target.daishouhuoNum = null;
    target.textView11 = null;
    target.daishouhuoLaiyout = null;
    target.lishidingdanNum = null;
    target.textView12 = null;
    target.lishidingdanLayout = null;
    target.userBuyLayout = null;
    target.tvRecharge = null;
    target.guibinkaSum = null;
    target.textViewguibin = null;
    target.guibinka = null;
    target.fenrunSum = null;
    target.textViewfenrun = null;
    target.fenrun = null;
    target.hongbaoSum = null;
    target.textViewhongbao = null;
    target.hongbao = null;
    target.youhuiquanSum = null;
    target.textViewyouhuiquan = null;
    target.youhuiquan = null;
    target.tiyankaSum = null;
    target.textViewtiyanka = null;
    target.tiyanka = null;
    target.rvMineBottom = null;
  }
}
