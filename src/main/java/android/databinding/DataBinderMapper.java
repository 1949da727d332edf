/*
 * Maps layout resource ids and layout tag strings to binding objects and names, using fixed switch
 * tables and one constant array, with no instance fields. getLayoutId turns a tag such as
 * "layout/item_cart_0" into its R.layout id, or into 0 when the tag is null or unknown.
 * getDataBinder takes such an id and an inflated view and returns what that layout's binding class
 * builds through its static bind method, or null for ids it does not list. convertBrIdToString is
 * a separate lookup from an integer position to a property name in a sorted table. The three
 * lookups share no mutable state, so they may be called in any order; nothing in the code keeps
 * the two switches in step, so a layout listed in only one of them resolves on one path only.
 */
package android.databinding;

import android.view.View;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivityAdmCreateShipperBinding;
import com.mivinia.merchantdevice.databinding.ActivityAdmCreateStockBinding;
import com.mivinia.merchantdevice.databinding.ActivityAdmShipperListBinding;
import com.mivinia.merchantdevice.databinding.ActivityAdmTraceBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppDeliverBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppDeliverGoodsBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppDeliverListBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppLoadBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppLoginBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppRegisterBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppShipperInfoBinding;
import com.mivinia.merchantdevice.databinding.ActivityAppUnloadBinding;
import com.mivinia.merchantdevice.databinding.ActivityCheckInfoBinding;
import com.mivinia.merchantdevice.databinding.ActivityCreateCheckInfoBinding;
import com.mivinia.merchantdevice.databinding.ActivityCreateMarketSurveyBinding;
import com.mivinia.merchantdevice.databinding.ActivityCreateOwnerBinding;
import com.mivinia.merchantdevice.databinding.ActivityCreateStockBinding;
import com.mivinia.merchantdevice.databinding.ActivityDetectionBinding;
import com.mivinia.merchantdevice.databinding.ActivityFundsDetailBinding;
import com.mivinia.merchantdevice.databinding.ActivityFundsManagementBinding;
import com.mivinia.merchantdevice.databinding.ActivityMarketStockBinding;
import com.mivinia.merchantdevice.databinding.ActivityMarketSurveyBinding;
import com.mivinia.merchantdevice.databinding.ActivityOwnerGoodsRelevanceBinding;
import com.mivinia.merchantdevice.databinding.ActivityPasswordSettingBinding;
import com.mivinia.merchantdevice.databinding.ActivityPreviewBinding;
import com.mivinia.merchantdevice.databinding.ActivitySellBinding;
import com.mivinia.merchantdevice.databinding.ActivitySellRecordBinding;
import com.mivinia.merchantdevice.databinding.ActivitySettingBinding;
import com.mivinia.merchantdevice.databinding.ActivitySignListBinding;
import com.mivinia.merchantdevice.databinding.ActivityStockRecordBinding;
import com.mivinia.merchantdevice.databinding.DialogBottomSelectBinding;
import com.mivinia.merchantdevice.databinding.DialogEvidenceBinding;
import com.mivinia.merchantdevice.databinding.DialogTranAreaBinding;
import com.mivinia.merchantdevice.databinding.FragmentAdmSellFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentAdmStockCommitBinding;
import com.mivinia.merchantdevice.databinding.FragmentAdmStockFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentAdmStockListBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppAdminIndexBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppCustomerIndexBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppDeleiverListBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppDeliverDetailBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppRegisterPasswordBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppRegisterPhoneBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppRegisterShipperInputBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppShipperIndexBinding;
import com.mivinia.merchantdevice.databinding.FragmentAppStoreIndexBinding;
import com.mivinia.merchantdevice.databinding.FragmentCheckInfoBinding;
import com.mivinia.merchantdevice.databinding.FragmentCheckInfoFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentCommitCheckInfoBinding;
import com.mivinia.merchantdevice.databinding.FragmentCommitMarketSurveyBinding;
import com.mivinia.merchantdevice.databinding.FragmentCommitStockBinding;
import com.mivinia.merchantdevice.databinding.FragmentCreateProviderBinding;
import com.mivinia.merchantdevice.databinding.FragmentDeliverCommitBinding;
import com.mivinia.merchantdevice.databinding.FragmentDetectionBinding;
import com.mivinia.merchantdevice.databinding.FragmentDetectionUploadBinding;
import com.mivinia.merchantdevice.databinding.FragmentFundsDetailBinding;
import com.mivinia.merchantdevice.databinding.FragmentGoodsBinding;
import com.mivinia.merchantdevice.databinding.FragmentMarketAppAdminIndexBinding;
import com.mivinia.merchantdevice.databinding.FragmentMarketStockBinding;
import com.mivinia.merchantdevice.databinding.FragmentMarketSurveyFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentMarketSurveyGoodsBinding;
import com.mivinia.merchantdevice.databinding.FragmentMarketSurveyListBinding;
import com.mivinia.merchantdevice.databinding.FragmentOwnerListBinding;
import com.mivinia.merchantdevice.databinding.FragmentProviderBinding;
import com.mivinia.merchantdevice.databinding.FragmentQrcodeBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailListBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailStatisticBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellListBinding;
import com.mivinia.merchantdevice.databinding.FragmentSellStatisticsDetailListBinding;
import com.mivinia.merchantdevice.databinding.FragmentShipperInfoBinding;
import com.mivinia.merchantdevice.databinding.FragmentShipperOriginInfoBinding;
import com.mivinia.merchantdevice.databinding.FragmentSignListBinding;
import com.mivinia.merchantdevice.databinding.FragmentStockDetailBinding;
import com.mivinia.merchantdevice.databinding.FragmentStockFilterBinding;
import com.mivinia.merchantdevice.databinding.FragmentStockListBinding;
import com.mivinia.merchantdevice.databinding.FragmentStockQuantityBinding;
import com.mivinia.merchantdevice.databinding.FragmentTraceWebviewBinding;
import com.mivinia.merchantdevice.databinding.ItemAddCheckInfoBinding;
import com.mivinia.merchantdevice.databinding.ItemAdmStockBinding;
import com.mivinia.merchantdevice.databinding.ItemAdmStockEditBinding;
import com.mivinia.merchantdevice.databinding.ItemBalanceBinding;
import com.mivinia.merchantdevice.databinding.ItemCartBinding;
import com.mivinia.merchantdevice.databinding.ItemCheckInfoBinding;
import com.mivinia.merchantdevice.databinding.ItemCommitGoodsBinding;
import com.mivinia.merchantdevice.databinding.ItemDeliveryBinding;
import com.mivinia.merchantdevice.databinding.ItemDialogSelectBinding;
import com.mivinia.merchantdevice.databinding.ItemEvidenceBinding;
import com.mivinia.merchantdevice.databinding.ItemFundsDetailBinding;
import com.mivinia.merchantdevice.databinding.ItemMarketSurveyBinding;
import com.mivinia.merchantdevice.databinding.ItemProviderBinding;
import com.mivinia.merchantdevice.databinding.ItemRecordDetailBinding;
import com.mivinia.merchantdevice.databinding.ItemSellDetailBinding;
import com.mivinia.merchantdevice.databinding.ItemSellGoodsBinding;
import com.mivinia.merchantdevice.databinding.ItemSellListBinding;
import com.mivinia.merchantdevice.databinding.ItemSellShipperBinding;
import com.mivinia.merchantdevice.databinding.ItemSellStatisticListBinding;
import com.mivinia.merchantdevice.databinding.ItemShipperBinding;
import com.mivinia.merchantdevice.databinding.ItemShipperSearchBinding;
import com.mivinia.merchantdevice.databinding.ItemSignBinding;
import com.mivinia.merchantdevice.databinding.ItemSignDetailBinding;
import com.mivinia.merchantdevice.databinding.ItemStockDetailBinding;
import com.mivinia.merchantdevice.databinding.ItemStockEditBinding;
import com.mivinia.merchantdevice.databinding.ItemStockListBinding;
import com.mivinia.merchantdevice.databinding.ItemStoreBinding;
import com.mivinia.merchantdevice.databinding.ItemSurveyGoodsBinding;
import com.mivinia.merchantdevice.databinding.ItemTradeGoodsBinding;
import com.mivinia.merchantdevice.databinding.ItemTradeHeaderBinding;
import com.mivinia.merchantdevice.databinding.ItemTranAreaBinding;

/**
 * Package-private with no instance fields, so every instance answers identically and the empty
 * public constructor only allows instantiation. Each lookup is a pure function of its arguments,
 * apart from the static name table read by convertBrIdToString, so instances can be created freely
 * and shared between callers without coordination.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so any class in this
   * package that reads it gets the value 21 inlined when compiled; changing it here does not reach
   * such readers until they are recompiled too.
   */
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }
  /**
   * Dispatches on layoutId alone and hands view and bindingComponent straight to that layout's
   * static bind method, so the type of the result depends only on the id. An id with no case
   * returns null rather than throwing, so callers must test for null. Worked case:
   * R.layout.item_cart yields ItemCartBinding.bind(view, bindingComponent), while 0, which
   * getLayoutId returns for an unknown tag, matches no case and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires each case label to be a compile-time constant, so every R.layout field named
    // below must be a static final int. The cases run in alphabetical order of layout name, but an
    // int switch does not depend on case order, so the order is only for reading and finding
    // entries.
    switch(layoutId) {
          // Each case returns at once, so no case can fall into the next and no break is needed;
          // the braces only give each body its own scope. Adding a layout means adding a case
          // here, importing its binding class and, for the tag path to reach it, adding a matching
          // entry to getLayoutId.
          case  R.layout.activity_adm_create_shipper:{
        // bindingComponent is forwarded untouched: this method neither reads nor checks it, so
        // whatever the caller passes, null included, reaches bind exactly as given.
        return ActivityAdmCreateShipperBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_adm_create_stock:{
        // No check is made here that view was inflated from the layout named by layoutId; a view
        // from another layout still reaches this class's bind method, and any mismatch is left to
        // what bind itself does.
        return ActivityAdmCreateStockBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_adm_shipper_list:{
        return ActivityAdmShipperListBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_adm_trace:{
        return ActivityAdmTraceBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_deliver:{
        return ActivityAppDeliverBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_deliver_goods:{
        return ActivityAppDeliverGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_deliver_list:{
        return ActivityAppDeliverListBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_load:{
        return ActivityAppLoadBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_login:{
        return ActivityAppLoginBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_register:{
        return ActivityAppRegisterBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_shipper_info:{
        return ActivityAppShipperInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_app_unload:{
        return ActivityAppUnloadBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_check_info:{
        return ActivityCheckInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_create_check_info:{
        return ActivityCreateCheckInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_create_market_survey:{
        return ActivityCreateMarketSurveyBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_create_owner:{
        return ActivityCreateOwnerBinding.bind(view, bindingComponent);
      }
          // activity_create_stock and activity_adm_create_stock above are separate ids with
          // separate binding classes; choosing the wrong constant compiles without complaint but
          // returns a binding for a different view tree.
          case  R.layout.activity_create_stock:{
        return ActivityCreateStockBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_detection:{
        return ActivityDetectionBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_funds_detail:{
        return ActivityFundsDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_funds_management:{
        return ActivityFundsManagementBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_market_stock:{
        return ActivityMarketStockBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_market_survey:{
        return ActivityMarketSurveyBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_owner_goods_relevance:{
        return ActivityOwnerGoodsRelevanceBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_password_setting:{
        return ActivityPasswordSettingBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_preview:{
        return ActivityPreviewBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_sell:{
        return ActivitySellBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_sell_record:{
        return ActivitySellRecordBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_setting:{
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_sign_list:{
        return ActivitySignListBinding.bind(view, bindingComponent);
      }
          case  R.layout.activity_stock_record:{
        return ActivityStockRecordBinding.bind(view, bindingComponent);
      }
          // Dialog layouts form their own run between the activity and fragment entries; grouping
          // by name prefix has no effect on which case matches.
          case  R.layout.dialog_bottom_select:{
        return DialogBottomSelectBinding.bind(view, bindingComponent);
      }
          case  R.layout.dialog_evidence:{
        return DialogEvidenceBinding.bind(view, bindingComponent);
      }
          case  R.layout.dialog_tran_area:{
        return DialogTranAreaBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_adm_sell_filter:{
        return FragmentAdmSellFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_adm_stock_commit:{
        return FragmentAdmStockCommitBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_adm_stock_filter:{
        return FragmentAdmStockFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_adm_stock_list:{
        return FragmentAdmStockListBinding.bind(view, bindingComponent);
      }
          // fragment_app_admin_index here and fragment_market_app_admin_index further down are
          // distinct ids with distinct binding classes, so each needs its own case and its own tag
          // entry.
          case  R.layout.fragment_app_admin_index:{
        return FragmentAppAdminIndexBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_customer_index:{
        return FragmentAppCustomerIndexBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_deleiver_list:{
        return FragmentAppDeleiverListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_deliver_detail:{
        return FragmentAppDeliverDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_register_password:{
        return FragmentAppRegisterPasswordBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_register_phone:{
        return FragmentAppRegisterPhoneBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_register_shipper_input:{
        return FragmentAppRegisterShipperInputBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_shipper_index:{
        return FragmentAppShipperIndexBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_app_store_index:{
        return FragmentAppStoreIndexBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_check_info:{
        return FragmentCheckInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_check_info_filter:{
        return FragmentCheckInfoFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_commit_check_info:{
        return FragmentCommitCheckInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_commit_market_survey:{
        return FragmentCommitMarketSurveyBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_commit_stock:{
        return FragmentCommitStockBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_create_provider:{
        return FragmentCreateProviderBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_deliver_commit:{
        return FragmentDeliverCommitBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_detection:{
        return FragmentDetectionBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_detection_upload:{
        return FragmentDetectionUploadBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_funds_detail:{
        return FragmentFundsDetailBinding.bind(view, bindingComponent);
      }
          // Every branch calls a method with the shape bind(View, DataBindingComponent) and
          // returns its result as the declared ViewDataBinding, which is why one return type
          // covers all 111 cases in this switch.
          case  R.layout.fragment_goods:{
        return FragmentGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_market_app_admin_index:{
        return FragmentMarketAppAdminIndexBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_market_stock:{
        return FragmentMarketStockBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_market_survey_filter:{
        return FragmentMarketSurveyFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_market_survey_goods:{
        return FragmentMarketSurveyGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_market_survey_list:{
        return FragmentMarketSurveyListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_owner_list:{
        return FragmentOwnerListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_provider:{
        return FragmentProviderBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_qrcode:{
        return FragmentQrcodeBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_detail:{
        return FragmentSellDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_detail_filter:{
        return FragmentSellDetailFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_detail_list:{
        return FragmentSellDetailListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_detail_statistic:{
        return FragmentSellDetailStatisticBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_filter:{
        return FragmentSellFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_list:{
        return FragmentSellListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sell_statistics_detail_list:{
        return FragmentSellStatisticsDetailListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_shipper_info:{
        return FragmentShipperInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_shipper_origin_info:{
        return FragmentShipperOriginInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_sign_list:{
        return FragmentSignListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_stock_detail:{
        return FragmentStockDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_stock_filter:{
        return FragmentStockFilterBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_stock_list:{
        return FragmentStockListBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_stock_quantity:{
        return FragmentStockQuantityBinding.bind(view, bindingComponent);
      }
          case  R.layout.fragment_trace_webview:{
        return FragmentTraceWebviewBinding.bind(view, bindingComponent);
      }
          // Item layouts close the table and go through exactly the same one-line pattern as the
          // activity, dialog and fragment layouts above; nothing in this method tells these groups
          // apart.
          case  R.layout.item_add_check_info:{
        return ItemAddCheckInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_adm_stock:{
        return ItemAdmStockBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_adm_stock_edit:{
        return ItemAdmStockEditBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_balance:{
        return ItemBalanceBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_cart:{
        return ItemCartBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_check_info:{
        return ItemCheckInfoBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_commit_goods:{
        return ItemCommitGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_delivery:{
        return ItemDeliveryBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_dialog_select:{
        return ItemDialogSelectBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_evidence:{
        return ItemEvidenceBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_funds_detail:{
        return ItemFundsDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_market_survey:{
        return ItemMarketSurveyBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_provider:{
        return ItemProviderBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_record_detail:{
        return ItemRecordDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sell_detail:{
        return ItemSellDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sell_goods:{
        return ItemSellGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sell_list:{
        return ItemSellListBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sell_shipper:{
        return ItemSellShipperBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sell_statistic_list:{
        return ItemSellStatisticListBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_shipper:{
        return ItemShipperBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_shipper_search:{
        return ItemShipperSearchBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sign:{
        return ItemSignBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_sign_detail:{
        return ItemSignDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_stock_detail:{
        return ItemStockDetailBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_stock_edit:{
        return ItemStockEditBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_stock_list:{
        return ItemStockListBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_store:{
        return ItemStoreBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_survey_goods:{
        return ItemSurveyGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_trade_goods:{
        return ItemTradeGoodsBinding.bind(view, bindingComponent);
      }
          case  R.layout.item_trade_header:{
        return ItemTradeHeaderBinding.bind(view, bindingComponent);
      }
          // Last listed layout. Java rejects duplicate case constants, so if two R.layout fields
          // ever held the same value this switch would fail to compile instead of silently binding
          // one of the two layouts.
          case  R.layout.item_tran_area:{
        return ItemTranAreaBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when no case matched; every listed id leaves through the return in its own
    // case, so null here means the id is absent from the table.
    return null;
  }
  /**
   * Package-private overload taking an array of views; it returns null for every argument,
   * including ids that the single-view overload accepts, so no binding is ever produced through
   * this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a tag in two steps: a switch on tag.hashCode() narrows the search to at most one
   * candidate, then String.equals confirms the exact text. Only tags of the form "layout/<name>_0"
   * are listed, so the same name with another suffix or without the "layout/" prefix returns 0.
   * The result is meant to feed getDataBinder, where 0 matches no case, so an unknown tag ends up
   * as a null binding there.
   */
  int getLayoutId(String tag) {
    // Tested first because calling hashCode on a null reference throws NullPointerException; a
    // null tag is answered like any unknown tag, with 0.
    if (tag == null) {
      return 0;
    }
    // The Java platform defines String.hashCode as a fixed polynomial over the characters, so the
    // same tag gives the same code on every device and every run, which is what allows the case
    // labels below to be fixed literals.
    final int code = tag.hashCode();
    // Each case label is the hash of exactly the tag literal inside its own body. Editing a
    // literal without recomputing its label makes that tag's hash land on no case, or on another
    // tag's case where equals then fails, and the lookup quietly returns 0. Java forbids duplicate
    // labels, so two tags that shared a hash would have to be tested by two equals calls inside
    // one case.
    switch(code) {
      // Labels are listed in ascending numeric order, from the most negative hash here to the
      // largest positive one at the end. Java does not need this order, but keeping it lets a
      // maintainer check quickly whether a new label is already present before adding a case.
      case -2132224727: {
        // A hash match alone does not prove the text, since different strings can share a hash;
        // only a tag equal to this literal, character for character, returns this layout.
        if(tag.equals("layout/fragment_qrcode_0")) {
          return R.layout.fragment_qrcode;
        }
        // A hash hit whose text differs leaves the switch here instead of falling into the next
        // case, and so reaches the final return 0.
        break;
      }
      case -2126392305: {
        if(tag.equals("layout/item_evidence_0")) {
          return R.layout.item_evidence;
        }
        break;
      }
      case -2064587182: {
        // This tag must match the layout name exactly, spelling included. The layout constant
        // comes from R and the tag is a plain string literal, so the two can drift apart without
        // any compile error; a mismatch only shows up at run time as a 0 result.
        if(tag.equals("layout/fragment_app_deleiver_list_0")) {
          return R.layout.fragment_app_deleiver_list;
        }
        break;
      }
      case -2047476291: {
        if(tag.equals("layout/activity_app_register_0")) {
          return R.layout.activity_app_register;
        }
        break;
      }
      case -1927579397: {
        if(tag.equals("layout/fragment_market_survey_list_0")) {
          return R.layout.fragment_market_survey_list;
        }
        break;
      }
      // Worked case: the tag "layout/item_cart_0" hashes to this label, equals succeeds and
      // R.layout.item_cart is returned, which getDataBinder then maps to ItemCartBinding. The tag
      // "layout/item_cart_1" differs in text, so even if its hash landed on this label, equals
      // would fail and the method would return 0.
      case -1774739944: {
        if(tag.equals("layout/item_cart_0")) {
          return R.layout.item_cart;
        }
        break;
      }
      case -1672624305: {
        if(tag.equals("layout/activity_adm_create_shipper_0")) {
          return R.layout.activity_adm_create_shipper;
        }
        break;
      }
      case -1633528243: {
        if(tag.equals("layout/activity_app_deliver_0")) {
          return R.layout.activity_app_deliver;
        }
        break;
      }
      case -1621042709: {
        if(tag.equals("layout/item_store_0")) {
          return R.layout.item_store;
        }
        break;
      }
      case -1598348219: {
        if(tag.equals("layout/fragment_owner_list_0")) {
          return R.layout.fragment_owner_list;
        }
        break;
      }
      case -1467501156: {
        if(tag.equals("layout/fragment_market_app_admin_index_0")) {
          return R.layout.fragment_market_app_admin_index;
        }
        break;
      }
      case -1457474133: {
        if(tag.equals("layout/item_tran_area_0")) {
          return R.layout.item_tran_area;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1340930840: {
        if(tag.equals("layout/item_sell_detail_0")) {
          return R.layout.item_sell_detail;
        }
        break;
      }
      case -1337855159: {
        if(tag.equals("layout/fragment_app_register_shipper_input_0")) {
          return R.layout.fragment_app_register_shipper_input;
        }
        break;
      }
      case -1309618827: {
        if(tag.equals("layout/item_sign_0")) {
          return R.layout.item_sign;
        }
        break;
      }
      case -1263707957: {
        if(tag.equals("layout/fragment_app_register_phone_0")) {
          return R.layout.fragment_app_register_phone;
        }
        break;
      }
      case -1229098659: {
        if(tag.equals("layout/fragment_app_shipper_index_0")) {
          return R.layout.fragment_app_shipper_index;
        }
        break;
      }
      case -1210837937: {
        if(tag.equals("layout/activity_create_stock_0")) {
          return R.layout.activity_create_stock;
        }
        break;
      }
      // This tag and "layout/fragment_sell_detail_0" share a leading stem, but both the hash and
      // equals run over the whole string, so one tag being a prefix of another never makes the
      // shorter one match the longer.
      case -1160060716: {
        if(tag.equals("layout/fragment_sell_detail_filter_0")) {
          return R.layout.fragment_sell_detail_filter;
        }
        break;
      }
      case -1121739043: {
        if(tag.equals("layout/fragment_goods_0")) {
          return R.layout.fragment_goods;
        }
        break;
      }
      case -1097255340: {
        if(tag.equals("layout/fragment_commit_check_info_0")) {
          return R.layout.fragment_commit_check_info;
        }
        break;
      }
      case -1087177383: {
        if(tag.equals("layout/activity_app_unload_0")) {
          return R.layout.activity_app_unload;
        }
        break;
      }
      case -1064499696: {
        if(tag.equals("layout/fragment_commit_market_survey_0")) {
          return R.layout.fragment_commit_market_survey;
        }
        break;
      }
      case -1015533715: {
        if(tag.equals("layout/activity_adm_shipper_list_0")) {
          return R.layout.activity_adm_shipper_list;
        }
        break;
      }
      case -975866330: {
        if(tag.equals("layout/activity_sign_list_0")) {
          return R.layout.activity_sign_list;
        }
        break;
      }
      case -874043903: {
        if(tag.equals("layout/activity_check_info_0")) {
          return R.layout.activity_check_info;
        }
        break;
      }
      case -849056234: {
        if(tag.equals("layout/activity_stock_record_0")) {
          return R.layout.activity_stock_record;
        }
        break;
      }
      case -826782587: {
        if(tag.equals("layout/item_trade_goods_0")) {
          return R.layout.item_trade_goods;
        }
        break;
      }
      case -822804771: {
        if(tag.equals("layout/item_sign_detail_0")) {
          return R.layout.item_sign_detail;
        }
        break;
      }
      case -819845604: {
        if(tag.equals("layout/fragment_stock_filter_0")) {
          return R.layout.fragment_stock_filter;
        }
        break;
      }
      case -801541403: {
        if(tag.equals("layout/fragment_sell_detail_0")) {
          return R.layout.fragment_sell_detail;
        }
        break;
      }
      case -794297007: {
        if(tag.equals("layout/activity_app_login_0")) {
          return R.layout.activity_app_login;
        }
        break;
      }
      case -709448962: {
        if(tag.equals("layout/item_shipper_search_0")) {
          return R.layout.item_shipper_search;
        }
        break;
      }
      case -679310361: {
        if(tag.equals("layout/fragment_sign_list_0")) {
          return R.layout.fragment_sign_list;
        }
        break;
      }
      case -585712343: {
        if(tag.equals("layout/item_provider_0")) {
          return R.layout.item_provider;
        }
        break;
      }
      case -570291092: {
        if(tag.equals("layout/fragment_deliver_commit_0")) {
          return R.layout.fragment_deliver_commit;
        }
        break;
      }
      case -568196995: {
        if(tag.equals("layout/fragment_funds_detail_0")) {
          return R.layout.fragment_funds_detail;
        }
        break;
      }
      case -519341602: {
        if(tag.equals("layout/activity_funds_detail_0")) {
          return R.layout.activity_funds_detail;
        }
        break;
      }
      case -419167430: {
        if(tag.equals("layout/fragment_sell_detail_list_0")) {
          return R.layout.fragment_sell_detail_list;
        }
        break;
      }
      case -416743214: {
        if(tag.equals("layout/activity_app_deliver_list_0")) {
          return R.layout.activity_app_deliver_list;
        }
        break;
      }
      case -402557321: {
        if(tag.equals("layout/fragment_adm_sell_filter_0")) {
          return R.layout.fragment_adm_sell_filter;
        }
        break;
      }
      case -380855124: {
        if(tag.equals("layout/activity_create_owner_0")) {
          return R.layout.activity_create_owner;
        }
        break;
      }
      case -360188218: {
        if(tag.equals("layout/item_commit_goods_0")) {
          return R.layout.item_commit_goods;
        }
        break;
      }
      // fragment_check_info, fragment_check_info_filter, activity_check_info, item_check_info and
      // item_add_check_info all resolve independently. Each has its own label and full-text
      // comparison, so a shared stem never links their results.
      case -270743456: {
        if(tag.equals("layout/fragment_check_info_0")) {
          return R.layout.fragment_check_info;
        }
        break;
      }
      case -177472894: {
        if(tag.equals("layout/fragment_stock_list_0")) {
          return R.layout.fragment_stock_list;
        }
        break;
      }
      case -158677561: {
        if(tag.equals("layout/item_market_survey_0")) {
          return R.layout.item_market_survey;
        }
        break;
      }
      case -123097461: {
        if(tag.equals("layout/item_stock_edit_0")) {
          return R.layout.item_stock_edit;
        }
        break;
      }
      case -109400358: {
        if(tag.equals("layout/item_funds_detail_0")) {
          return R.layout.item_funds_detail;
        }
        break;
      }
      case -85034247: {
        if(tag.equals("layout/fragment_check_info_filter_0")) {
          return R.layout.fragment_check_info_filter;
        }
        break;
      }
      case -48885365: {
        if(tag.equals("layout/activity_detection_0")) {
          return R.layout.activity_detection;
        }
        break;
      }
      case -48329944: {
        if(tag.equals("layout/activity_password_setting_0")) {
          return R.layout.activity_password_setting;
        }
        break;
      }
      case -11048451: {
        if(tag.equals("layout/item_check_info_0")) {
          return R.layout.item_check_info;
        }
        break;
      }
      case -9063964: {
        if(tag.equals("layout/activity_app_deliver_goods_0")) {
          return R.layout.activity_app_deliver_goods;
        }
        break;
      }
      case 18045763: {
        if(tag.equals("layout/activity_market_survey_0")) {
          return R.layout.activity_market_survey;
        }
        break;
      }
      case 18660070: {
        if(tag.equals("layout/item_balance_0")) {
          return R.layout.item_balance;
        }
        break;
      }
      case 82222111: {
        if(tag.equals("layout/item_stock_list_0")) {
          return R.layout.item_stock_list;
        }
        break;
      }
      case 127016292: {
        if(tag.equals("layout/activity_sell_record_0")) {
          return R.layout.activity_sell_record;
        }
        break;
      }
      // Case position follows hash value, not name, so related tags such as fragment_shipper_info,
      // fragment_shipper_origin_info and activity_app_shipper_info sit far apart. To find or edit
      // an entry, search for the tag text rather than browsing neighbouring cases.
      case 160954215: {
        if(tag.equals("layout/fragment_shipper_info_0")) {
          return R.layout.fragment_shipper_info;
        }
        break;
      }
      case 192857462: {
        if(tag.equals("layout/fragment_sell_detail_statistic_0")) {
          return R.layout.fragment_sell_detail_statistic;
        }
        break;
      }
      case 235374700: {
        if(tag.equals("layout/item_sell_shipper_0")) {
          return R.layout.item_sell_shipper;
        }
        break;
      }
      case 247670604: {
        if(tag.equals("layout/fragment_detection_0")) {
          return R.layout.fragment_detection;
        }
        break;
      }
      case 286940780: {
        if(tag.equals("layout/item_delivery_0")) {
          return R.layout.item_delivery;
        }
        break;
      }
      case 287189120: {
        if(tag.equals("layout/item_adm_stock_edit_0")) {
          return R.layout.item_adm_stock_edit;
        }
        break;
      }
      case 371827177: {
        if(tag.equals("layout/item_survey_goods_0")) {
          return R.layout.item_survey_goods;
        }
        break;
      }
      case 399654619: {
        if(tag.equals("layout/fragment_market_survey_goods_0")) {
          return R.layout.fragment_market_survey_goods;
        }
        break;
      }
      case 422853341: {
        if(tag.equals("layout/fragment_app_store_index_0")) {
          return R.layout.fragment_app_store_index;
        }
        break;
      }
      case 456688110: {
        if(tag.equals("layout/activity_create_check_info_0")) {
          return R.layout.activity_create_check_info;
        }
        break;
      }
      case 468752562: {
        if(tag.equals("layout/fragment_sell_list_0")) {
          return R.layout.fragment_sell_list;
        }
        break;
      }
      case 493057885: {
        if(tag.equals("layout/item_dialog_select_0")) {
          return R.layout.item_dialog_select;
        }
        break;
      }
      case 539559758: {
        if(tag.equals("layout/activity_preview_0")) {
          return R.layout.activity_preview;
        }
        break;
      }
      case 599309518: {
        if(tag.equals("layout/activity_sell_0")) {
          return R.layout.activity_sell;
        }
        break;
      }
      case 654298459: {
        if(tag.equals("layout/item_add_check_info_0")) {
          return R.layout.item_add_check_info;
        }
        break;
      }
      case 666930112: {
        if(tag.equals("layout/activity_app_load_0")) {
          return R.layout.activity_app_load;
        }
        break;
      }
      case 700921680: {
        if(tag.equals("layout/activity_funds_management_0")) {
          return R.layout.activity_funds_management;
        }
        break;
      }
      case 726016294: {
        if(tag.equals("layout/activity_app_shipper_info_0")) {
          return R.layout.activity_app_shipper_info;
        }
        break;
      }
      case 735288363: {
        if(tag.equals("layout/item_shipper_0")) {
          return R.layout.item_shipper;
        }
        break;
      }
      case 857720015: {
        if(tag.equals("layout/dialog_bottom_select_0")) {
          return R.layout.dialog_bottom_select;
        }
        break;
      }
      case 907850730: {
        if(tag.equals("layout/activity_owner_goods_relevance_0")) {
          return R.layout.activity_owner_goods_relevance;
        }
        break;
      }
      case 946053301: {
        if(tag.equals("layout/fragment_stock_detail_0")) {
          return R.layout.fragment_stock_detail;
        }
        break;
      }
      case 954985045: {
        if(tag.equals("layout/fragment_market_survey_filter_0")) {
          return R.layout.fragment_market_survey_filter;
        }
        break;
      }
      case 1166691886: {
        if(tag.equals("layout/fragment_market_stock_0")) {
          return R.layout.fragment_market_stock;
        }
        break;
      }
      case 1196046272: {
        if(tag.equals("layout/item_trade_header_0")) {
          return R.layout.item_trade_header;
        }
        break;
      }
      case 1215547279: {
        if(tag.equals("layout/activity_market_stock_0")) {
          return R.layout.activity_market_stock;
        }
        break;
      }
      case 1281514934: {
        if(tag.equals("layout/activity_adm_trace_0")) {
          return R.layout.activity_adm_trace;
        }
        break;
      }
      case 1293436041: {
        if(tag.equals("layout/item_record_detail_0")) {
          return R.layout.item_record_detail;
        }
        break;
      }
      case 1307302966: {
        if(tag.equals("layout/activity_create_market_survey_0")) {
          return R.layout.activity_create_market_survey;
        }
        break;
      }
      case 1308413813: {
        if(tag.equals("layout/item_sell_list_0")) {
          return R.layout.item_sell_list;
        }
        break;
      }
      case 1314966086: {
        if(tag.equals("layout/fragment_trace_webview_0")) {
          return R.layout.fragment_trace_webview;
        }
        break;
      }
      case 1324152651: {
        if(tag.equals("layout/fragment_app_admin_index_0")) {
          return R.layout.fragment_app_admin_index;
        }
        break;
      }
      case 1326864460: {
        if(tag.equals("layout/fragment_provider_0")) {
          return R.layout.fragment_provider;
        }
        break;
      }
      case 1382873312: {
        if(tag.equals("layout/fragment_app_register_password_0")) {
          return R.layout.fragment_app_register_password;
        }
        break;
      }
      case 1384233001: {
        if(tag.equals("layout/fragment_commit_stock_0")) {
          return R.layout.fragment_commit_stock;
        }
        break;
      }
      case 1404849938: {
        if(tag.equals("layout/item_stock_detail_0")) {
          return R.layout.item_stock_detail;
        }
        break;
      }
      case 1441472091: {
        if(tag.equals("layout/fragment_create_provider_0")) {
          return R.layout.fragment_create_provider;
        }
        break;
      }
      case 1462362474: {
        if(tag.equals("layout/fragment_app_customer_index_0")) {
          return R.layout.fragment_app_customer_index;
        }
        break;
      }
      case 1600421835: {
        if(tag.equals("layout/item_adm_stock_0")) {
          return R.layout.item_adm_stock;
        }
        break;
      }
      case 1636902500: {
        if(tag.equals("layout/fragment_app_deliver_detail_0")) {
          return R.layout.fragment_app_deliver_detail;
        }
        break;
      }
      case 1721783727: {
        if(tag.equals("layout/fragment_stock_quantity_0")) {
          return R.layout.fragment_stock_quantity;
        }
        break;
      }
      case 1727526988: {
        if(tag.equals("layout/fragment_sell_filter_0")) {
          return R.layout.fragment_sell_filter;
        }
        break;
      }
      case 1737260758: {
        if(tag.equals("layout/fragment_detection_upload_0")) {
          return R.layout.fragment_detection_upload;
        }
        break;
      }
      case 1777124100: {
        if(tag.equals("layout/activity_adm_create_stock_0")) {
          return R.layout.activity_adm_create_stock;
        }
        break;
      }
      case 1867017553: {
        if(tag.equals("layout/fragment_adm_stock_filter_0")) {
          return R.layout.fragment_adm_stock_filter;
        }
        break;
      }
      case 1868493818: {
        if(tag.equals("layout/dialog_evidence_0")) {
          return R.layout.dialog_evidence;
        }
        break;
      }
      case 1931196321: {
        if(tag.equals("layout/item_sell_goods_0")) {
          return R.layout.item_sell_goods;
        }
        break;
      }
      case 1942987204: {
        if(tag.equals("layout/item_sell_statistic_list_0")) {
          return R.layout.item_sell_statistic_list;
        }
        break;
      }
      case 1970572023: {
        if(tag.equals("layout/fragment_adm_stock_list_0")) {
          return R.layout.fragment_adm_stock_list;
        }
        break;
      }
      case 1985894224: {
        if(tag.equals("layout/fragment_adm_stock_commit_0")) {
          return R.layout.fragment_adm_stock_commit;
        }
        break;
      }
      case 2041767812: {
        if(tag.equals("layout/fragment_sell_statistics_detail_list_0")) {
          return R.layout.fragment_sell_statistics_detail_list;
        }
        break;
      }
      case 2092478608: {
        if(tag.equals("layout/fragment_shipper_origin_info_0")) {
          return R.layout.fragment_shipper_origin_info;
        }
        break;
      }
      // Largest label in the switch; a new tag whose hash is greater would go after it to keep the
      // ascending order, though its place has no effect on the result.
      case 2124911392: {
        if(tag.equals("layout/dialog_tran_area_0")) {
          return R.layout.dialog_tran_area;
        }
        break;
      }
    }
    // Fallback for a tag whose hash matched no label or whose text failed equals. Android never
    // assigns 0 as a resource id, so this value cannot be mistaken for a real layout.
    return 0;
  }
  /**
   * Returns the name stored at position id in the table below, or null when id is negative or not
   * below the table length, so out-of-range input never throws. Examples: 0 gives "_all", 1 gives
   * "address", 97 gives "withdrawAble", and 98, equal to the length, gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing because a Java array throws
    // ArrayIndexOutOfBoundsException for a negative index or one at or past its length. Reading
    // InnerBrLookup.sKeys here is also what first initialises the nested class.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // A plain array read, so the name depends only on the entry's position; inserting, removing or
    // reordering entries changes the name returned for every later id.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeps the name table in a nested class, so under Java's class initialisation rules the array
   * is built on the first access to InnerBrLookup.sKeys rather than when DataBinderMapper itself
   * is loaded.
   */
  private static class InnerBrLookup {
    /**
     * 98 names at indexes 0 to 97, kept in String natural order, which compares character codes:
     * "_all" sorts before the lowercase names, "checkOffice" before "checker", and "storeID"
     * before "storeId". Those last two differ only in letter case and are separate entries at 70
     * and 71, since lookup never folds case. Placing a new name in order, or anywhere but the end,
     * moves every name after it to a new id.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"address"
      ,"amount"
      ,"areaInfo"
      ,"balance"
      ,"buyerId"
      ,"cardMoney"
      ,"checkOffice"
      ,"checker"
      ,"confirmPassword"
      ,"count"
      ,"date"
      ,"deliverBean"
      ,"deliverCount"
      ,"detailMoney"
      ,"detailResponse"
      ,"driverName"
      ,"driverTel"
      ,"enableMoney"
      ,"endDate"
      ,"evidence"
      ,"goodName"
      ,"goods"
      ,"goodsName"
      ,"ids"
      ,"income"
      ,"index"
      ,"info"
      ,"inspectionName"
      ,"inspectionNo"
      ,"inspectionType"
      ,"item"
      ,"key"
      ,"marketSurvey"
      ,"measureUnit"
      ,"mobilePhone"
      ,"money"
      ,"mount"
      ,"name"
      ,"newPassword"
      ,"observer"
      ,"oldPassword"
      ,"origins"
      ,"originsPath"
      ,"output"
      ,"password"
      ,"pictureOne"
      ,"pictureTwo"
      ,"plateArea"
      ,"plateLetter"
      ,"plateNumber"
      ,"presenter"
      ,"price"
      ,"provider"
      ,"removeWeight"
      ,"response"
      ,"searchObserver"
      ,"selectAll"
      ,"sellCount"
      ,"shipper"
      ,"shipperId"
      ,"shipperName"
      ,"sid"
      ,"signBean"
      ,"signPass"
      ,"startDate"
      ,"status"
      ,"stockCount"
      ,"stockInfo"
      ,"store"
      ,"storeID"
      ,"storeId"
      ,"storeName"
      ,"stores"
      ,"subTitle"
      ,"survey"
      ,"surveyer"
      ,"tel"
      ,"title"
      ,"titlePrice"
      ,"titleRemoveWeight"
      ,"titleWeight"
      ,"totalConut"
      ,"totalCount"
      ,"totalMoney"
      ,"totalWeight"
      ,"trade"
      ,"tradeAble"
      ,"tradeTime"
      ,"tranArea"
      ,"tranAreaId"
      ,"type"
      ,"typeStr"
      ,"userName"
      ,"waitClear"
      ,"weight"
      ,"weightMode"
      ,"withdrawAble"};
  }
}
