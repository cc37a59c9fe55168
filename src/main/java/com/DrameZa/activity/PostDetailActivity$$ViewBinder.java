/*
 * Wires the 31 view fields of PostDetailActivity to views of its layout and clears them again.
 * bind resolves each id through the Finder from source, casts the view to the field's declared
 * type and assigns it directly, which needs the target fields to be visible from this package;
 * unbind nulls the same 31 fields. The title-bar ids bound first match those in
 * PayResultActivity's binder except that home_search and title_right_text are not bound here.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class PostDetailActivity$$ViewBinder<T extends PostDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order written and stop at the first failure: if, say, R.id.vp_pics is
   * absent, findRequiredView throws IllegalStateException quoting "field 'vpPics'", leaving the
   * first five fields set and the remaining 26 untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only needed until the following castView
    // assigns it.
    View view;
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    // castView infers the target type from the field being assigned, so a view of another class in
    // the layout throws here rather than later when the field is used.
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    // Each id is looked up on its own against source, so the binding does not depend on how these
    // views are nested in the layout.
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.ll_zan_list, "field 'llZanList'");
    target.llZanList = finder.castView(view, R.id.ll_zan_list, "field 'llZanList'");
    view = finder.findRequiredView(source, R.id.vp_pics, "field 'vpPics'");
    target.vpPics = finder.castView(view, R.id.vp_pics, "field 'vpPics'");
    view = finder.findRequiredView(source, R.id.bt_vp_page, "field 'btVpPage'");
    target.btVpPage = finder.castView(view, R.id.bt_vp_page, "field 'btVpPage'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount'");
    target.tvFansCount = finder.castView(view, R.id.tv_fans_count, "field 'tvFansCount'");
    // gvZan and gvLikes are separate ids bound to separate fields; only the view's type is
    // checked, so which view sits under which id is up to the layout.
    view = finder.findRequiredView(source, R.id.gv_zan, "field 'gvZan'");
    target.gvZan = finder.castView(view, R.id.gv_zan, "field 'gvZan'");
    view = finder.findRequiredView(source, R.id.tv_zan_count, "field 'tvZanCount'");
    target.tvZanCount = finder.castView(view, R.id.tv_zan_count, "field 'tvZanCount'");
    view = finder.findRequiredView(source, R.id.iv_more_zan, "field 'ivMoreZan'");
    target.ivMoreZan = finder.castView(view, R.id.iv_more_zan, "field 'ivMoreZan'");
    view = finder.findRequiredView(source, R.id.gv_likes, "field 'gvLikes'");
    target.gvLikes = finder.castView(view, R.id.gv_likes, "field 'gvLikes'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment'");
    target.tvMoreComment = finder.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'");
    view = finder.findRequiredView(source, R.id.ll_more_count, "field 'llMoreCount'");
    target.llMoreCount = finder.castView(view, R.id.ll_more_count, "field 'llMoreCount'");
    view = finder.findRequiredView(source, R.id.iv_zhuanfa, "field 'ivZhuanfa'");
    target.ivZhuanfa = finder.castView(view, R.id.iv_zhuanfa, "field 'ivZhuanfa'");
    view = finder.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang'");
    target.ivShoucang = finder.castView(view, R.id.iv_shoucang, "field 'ivShoucang'");
    // tv_comment_count_bottom is a distinct id from tv_comment_count, so the two fields refer to
    // different views and setting one leaves the other unchanged.
    view = finder.findRequiredView(source, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'");
    target.tvCommentCountBottom = finder.castView(view, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = finder.castView(view, R.id.iv_comment, "field 'ivComment'");
    view = finder.findRequiredView(source, R.id.tv_zan_count_bottom, "field 'tvZanCountBottom'");
    target.tvZanCountBottom = finder.castView(view, R.id.tv_zan_count_bottom, "field 'tvZanCountBottom'");
    view = finder.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan'");
    target.ivDianzan = finder.castView(view, R.id.iv_dianzan, "field 'ivDianzan'");
    view = finder.findRequiredView(source, R.id.bt_follow, "field 'btFollow'");
    target.btFollow = finder.castView(view, R.id.bt_follow, "field 'btFollow'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // Bound last, so a failure on any earlier id means scrollview is never assigned.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Nulls all 31 fields so the target no longer holds the views; reading any of them afterwards
   * yields null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.titleName = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.llZanList = null;
    target.vpPics = null;
    target.btVpPage = null;
    target.tvContent = null;
    target.tvMore = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvFansCount = null;
    target.gvZan = null;
    target.tvZanCount = null;
    target.ivMoreZan = null;
    target.gvLikes = null;
    target.tvCommentCount = null;
    target.lvComment = null;
    target.tvComment = null;
    target.tvMoreComment = null;
    target.llMoreCount = null;
    target.ivZhuanfa = null;
    target.ivShoucang = null;
    target.tvCommentCountBottom = null;
    target.ivComment = null;
    target.tvZanCountBottom = null;
    target.ivDianzan = null;
    target.btFollow = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.scrollview = null;
  }
}
