/*
 * Maps Android layout resource ids and view tags to the concrete binding classes used by the
 * androidx data binding runtime. A layout id is first translated through a static sparse table
 * into a small local number from 1 to 45. The single-view getDataBinder then switches on that
 * number, checks the root view's tag against the one string that layout expects, and constructs
 * the matching binding. getLayoutId runs the other way, from tag string to layout id, through a
 * separate hash map whose keys are the same strings the switch compares. All tables are filled in
 * static initializers and only read afterwards, and collectDependencies hands back two further
 * mappers from other packages.
 */
package com.rallenor.ninetyonegaine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.databinding.AaaaBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityAboutUsBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityAgreementBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityBillofladingBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityBlindboxDetailsBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityCashierDeskBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityCommodityBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityCommodityDetailsBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityContactUsBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityFeedBackBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityLoginBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityLogoutBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityMainBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityMyColnsctivityBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityMyOrderBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityNoticeBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityOpenblindBoxBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityOpenblindfiveBoxBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityPaidBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityPaymentColnsctivityBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityPickupGoodsBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityPickuptheGoodsdetailsBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityPrivacyBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityReceiveraddressBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivitySelectLoginBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityServiceagreementBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityShippingAddressBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityStartuppageBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityTopupagreementBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityTryonBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivityWebBindingImpl;
import com.rallenor.ninetyonegaine.databinding.ActivitywebviewmaMainBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentGoodstoberecedBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentHomefragmentBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentMineBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentMoveaboutbeanBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentNopayBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentOpentheboxBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentPaidBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentPendingpaymentBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentRecycleBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentTobepickedupBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentWarehouseBindingImpl;
import com.rallenor.ninetyonegaine.databinding.FragmentchildreBindingImpl;
import com.rallenor.ninetyonegaine.databinding.RecycledDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only the static tables, so any number of
 * instances behave the same. Adding a layout means keeping four places in step: a new local
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag
 * string, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as not one of this mapper's layouts, so a constant of 0 would make its
   * layout unreachable. The values run from 1 to 45 with no gaps, and each must stay unique, since
   * the switch uses them as case labels and duplicate labels do not compile.
   */
  private static final int LAYOUT_AAAA = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYBILLOFLADING = 4;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCASHIERDESK = 6;

  private static final int LAYOUT_ACTIVITYCOMMODITY = 7;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGOUT = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMYCOLNSCTIVITY = 14;

  private static final int LAYOUT_ACTIVITYMYORDER = 15;

  private static final int LAYOUT_ACTIVITYNOTICE = 16;

  private static final int LAYOUT_ACTIVITYOPENBLINDBOX = 17;

  private static final int LAYOUT_ACTIVITYOPENBLINDFIVEBOX = 18;

  private static final int LAYOUT_ACTIVITYPAID = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTCOLNSCTIVITY = 20;

  private static final int LAYOUT_ACTIVITYPICKUPGOODS = 21;

  private static final int LAYOUT_ACTIVITYPICKUPTHEGOODSDETAILS = 22;

  private static final int LAYOUT_ACTIVITYPRIVACY = 23;

  private static final int LAYOUT_ACTIVITYRECEIVERADDRESS = 24;

  private static final int LAYOUT_ACTIVITYSELECTLOGIN = 25;

  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 26;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 27;

  private static final int LAYOUT_ACTIVITYSTARTUPPAGE = 28;

  private static final int LAYOUT_ACTIVITYTOPUPAGREEMENT = 29;

  private static final int LAYOUT_ACTIVITYTRYON = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEWMAMAIN = 32;

  /**
   * The fragment-prefixed layouts continue the same numbering. Order here matters only for
   * uniqueness, because lookups go through the tables and the switch, never through the numeric
   * order.
   */
  private static final int LAYOUT_FRAGMENTGOODSTOBERECED = 33;

  private static final int LAYOUT_FRAGMENTHOMEFRAGMENT = 34;

  private static final int LAYOUT_FRAGMENTMINE = 35;

  private static final int LAYOUT_FRAGMENTMOVEABOUTBEAN = 36;

  private static final int LAYOUT_FRAGMENTNOPAY = 37;

  private static final int LAYOUT_FRAGMENTOPENTHEBOX = 38;

  private static final int LAYOUT_FRAGMENTPAID = 39;

  private static final int LAYOUT_FRAGMENTPENDINGPAYMENT = 40;

  private static final int LAYOUT_FRAGMENTRECYCLE = 41;

  private static final int LAYOUT_FRAGMENTTOBEPICKEDUP = 42;

  private static final int LAYOUT_FRAGMENTWAREHOUSE = 43;

  private static final int LAYOUT_FRAGMENTCHILDRE = 44;

  /**
   * The highest local id, 45, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_RECYCLEDDIALOG = 45;

  /**
   * Translates R.layout resource ids, which are large arbitrary ints, into the 1..45 local ids
   * used by the switch. SparseIntArray keeps keys sorted and finds them by binary search, so each
   * lookup takes about log2(45) steps, under six comparisons. Capacity 45 matches the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each line
    // pairs one layout resource with the constant of the same spelling. If two R.layout fields
    // ever held the same id, the later put would overwrite the earlier one and that layout's
    // binding would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aaaa, LAYOUT_AAAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billoflading, LAYOUT_ACTIVITYBILLOFLADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blindbox_details, LAYOUT_ACTIVITYBLINDBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_desk, LAYOUT_ACTIVITYCASHIERDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity, LAYOUT_ACTIVITYCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_colnsctivity, LAYOUT_ACTIVITYMYCOLNSCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openblind_box, LAYOUT_ACTIVITYOPENBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openblindfive_box, LAYOUT_ACTIVITYOPENBLINDFIVEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid, LAYOUT_ACTIVITYPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_colnsctivity, LAYOUT_ACTIVITYPAYMENTCOLNSCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_goods, LAYOUT_ACTIVITYPICKUPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickupthe_goodsdetails, LAYOUT_ACTIVITYPICKUPTHEGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiveraddress, LAYOUT_ACTIVITYRECEIVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_login, LAYOUT_ACTIVITYSELECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serviceagreement, LAYOUT_ACTIVITYSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startuppage, LAYOUT_ACTIVITYSTARTUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topupagreement, LAYOUT_ACTIVITYTOPUPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tryon, LAYOUT_ACTIVITYTRYON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitywebviewma_main, LAYOUT_ACTIVITYWEBVIEWMAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goodstobereced, LAYOUT_FRAGMENTGOODSTOBERECED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homefragment, LAYOUT_FRAGMENTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moveaboutbean, LAYOUT_FRAGMENTMOVEABOUTBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nopay, LAYOUT_FRAGMENTNOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_openthebox, LAYOUT_FRAGMENTOPENTHEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid, LAYOUT_FRAGMENTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pendingpayment, LAYOUT_FRAGMENTPENDINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tobepickedup, LAYOUT_FRAGMENTTOBEPICKEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse, LAYOUT_FRAGMENTWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentchildre, LAYOUT_FRAGMENTCHILDRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycled_dialog, LAYOUT_RECYCLEDDIALOG);
  }

  /**
   * Builds the binding for a layout whose root is a single view, by mapping the layout id to a
   * local id, checking the root tag, then constructing the one class tied to that local id. For
   * example, R.layout.activity_main maps to 13, and a root tagged "layout/activity_main_0" yields
   * an ActivityMainBindingImpl. Any other tag on that root throws IllegalArgumentException naming
   * activity_main.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0 here and falls through to the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this mapper's layouts. For an unknown id the tag is never read, so
    // an untagged view passed with someone else's layout id does not trigger the exception below.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file the view belongs to. It is read once and
      // then compared by whichever case the local id selects.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null, so this
      // failure is kept distinct from the unknown-layout null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout's resource name, prefixed with
      // "layout/" and ending in "_0". There is no default case, but every value from 1 to 45 has a
      // case, so a positive local id always either returns or throws inside the switch.
      switch(localizedLayoutId) {
        // The case labels are the compile-time constants above, so the local id alone picks the
        // branch. The tag only decides between building the binding and throwing.
        case  LAYOUT_AAAA: {
          // The constant string is the receiver of equals. A tag of another type, such as an
          // Integer, simply fails the match and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/aaaa_0".equals(tag)) {
            return new AaaaBindingImpl(component, view);
          }
          // The message includes the tag that was received, so the log shows what was found
          // instead of the expected string.
          throw new IllegalArgumentException("The tag for aaaa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLOFLADING: {
          if ("layout/activity_billoflading_0".equals(tag)) {
            return new ActivityBillofladingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billoflading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXDETAILS: {
          if ("layout/activity_blindbox_details_0".equals(tag)) {
            return new ActivityBlindboxDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blindbox_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIERDESK: {
          if ("layout/activity_cashier_desk_0".equals(tag)) {
            return new ActivityCashierDeskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier_desk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITY: {
          if ("layout/activity_commodity_0".equals(tag)) {
            return new ActivityCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
          if ("layout/activity_commodity_details_0".equals(tag)) {
            return new ActivityCommodityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The tag, the constant and the binding class all repeat the layout name as written.
        // Renaming activity_my_colnsctivity therefore means changing the class, the tag string,
        // the constant and both table entries together.
        case  LAYOUT_ACTIVITYMYCOLNSCTIVITY: {
          if ("layout/activity_my_colnsctivity_0".equals(tag)) {
            return new ActivityMyColnsctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_colnsctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENBLINDBOX: {
          if ("layout/activity_openblind_box_0".equals(tag)) {
            return new ActivityOpenblindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_openblind_box is invalid. Received: " + tag);
        }
        // Tags must match character for character. activity_openblindfive_box and
        // activity_openblind_box differ only in the middle, and a view from one passed with the
        // other's layout id throws rather than binding.
        case  LAYOUT_ACTIVITYOPENBLINDFIVEBOX: {
          if ("layout/activity_openblindfive_box_0".equals(tag)) {
            return new ActivityOpenblindfiveBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_openblindfive_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAID: {
          if ("layout/activity_paid_0".equals(tag)) {
            return new ActivityPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTCOLNSCTIVITY: {
          if ("layout/activity_payment_colnsctivity_0".equals(tag)) {
            return new ActivityPaymentColnsctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_colnsctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPGOODS: {
          if ("layout/activity_pickup_goods_0".equals(tag)) {
            return new ActivityPickupGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPTHEGOODSDETAILS: {
          if ("layout/activity_pickupthe_goodsdetails_0".equals(tag)) {
            return new ActivityPickuptheGoodsdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickupthe_goodsdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERADDRESS: {
          if ("layout/activity_receiveraddress_0".equals(tag)) {
            return new ActivityReceiveraddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receiveraddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOGIN: {
          if ("layout/activity_select_login_0".equals(tag)) {
            return new ActivitySelectLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEAGREEMENT: {
          if ("layout/activity_serviceagreement_0".equals(tag)) {
            return new ActivityServiceagreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_serviceagreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
          if ("layout/activity_shipping_address_0".equals(tag)) {
            return new ActivityShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUPPAGE: {
          if ("layout/activity_startuppage_0".equals(tag)) {
            return new ActivityStartuppageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startuppage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPAGREEMENT: {
          if ("layout/activity_topupagreement_0".equals(tag)) {
            return new ActivityTopupagreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topupagreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYON: {
          if ("layout/activity_tryon_0".equals(tag)) {
            return new ActivityTryonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tryon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // This layout name has no underscore after "activity", so its tag is
        // "layout/activitywebviewma_main_0". A tag spelled with an "activity_" prefix would be
        // rejected.
        case  LAYOUT_ACTIVITYWEBVIEWMAMAIN: {
          if ("layout/activitywebviewma_main_0".equals(tag)) {
            return new ActivitywebviewmaMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitywebviewma_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSTOBERECED: {
          if ("layout/fragment_goodstobereced_0".equals(tag)) {
            return new FragmentGoodstoberecedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goodstobereced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFRAGMENT: {
          if ("layout/fragment_homefragment_0".equals(tag)) {
            return new FragmentHomefragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homefragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVEABOUTBEAN: {
          if ("layout/fragment_moveaboutbean_0".equals(tag)) {
            return new FragmentMoveaboutbeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moveaboutbean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOPAY: {
          if ("layout/fragment_nopay_0".equals(tag)) {
            return new FragmentNopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nopay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENTHEBOX: {
          if ("layout/fragment_openthebox_0".equals(tag)) {
            return new FragmentOpentheboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_openthebox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAID: {
          if ("layout/fragment_paid_0".equals(tag)) {
            return new FragmentPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGPAYMENT: {
          if ("layout/fragment_pendingpayment_0".equals(tag)) {
            return new FragmentPendingpaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pendingpayment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLE: {
          if ("layout/fragment_recycle_0".equals(tag)) {
            return new FragmentRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOBEPICKEDUP: {
          if ("layout/fragment_tobepickedup_0".equals(tag)) {
            return new FragmentTobepickedupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tobepickedup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAREHOUSE: {
          if ("layout/fragment_warehouse_0".equals(tag)) {
            return new FragmentWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warehouse is invalid. Received: " + tag);
        }
        // As with activitywebviewma_main, fragmentchildre has no underscore after "fragment", and
        // the tag string follows the file name exactly.
        case  LAYOUT_FRAGMENTCHILDRE: {
          if ("layout/fragmentchildre_0".equals(tag)) {
            return new FragmentchildreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmentchildre is invalid. Received: " + tag);
        }
        // This is the last case, local id 45. A new layout would add its case after this one,
        // using the next constant.
        case  LAYOUT_RECYCLEDDIALOG: {
          if ("layout/recycled_dialog_0".equals(tag)) {
            return new RecycledDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycled_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for that id.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. For known layouts it checks the first
   * view's tag, but no case builds a binding, so every call that does not throw returns null. With
   * R.layout.activity_main and a tagged views[0] it returns null; with an untagged views[0] it
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; reading it would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/fragment_mine_0" into
   * R.layout.fragment_mine. It returns 0 for a null tag and for any string not in the map, for
   * instance "layout/fragment_mine" without the suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. The null test below comes before unboxing, since unboxing a
    // missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for an id in InnerBrLookup. Only id 0 is registered, as "_all"; any other id
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other packages, the androidx base adapters and com.chad.library,
   * next to this one. Each call creates a fresh list and fresh mapper instances, and the capacity
   * of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList. Changes they make to it do not affect later calls,
    // which build a new list each time.
    return result;
  }

  /**
   * Nested holder for the id-to-name table read by convertBrIdToString. Java initializes a nested
   * class on its first active use, so this table is built when convertBrIdToString first runs, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", and the table holds no other entries.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialized on
   * its first use from getLayoutId rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 45 rounds up to a 64-bucket table. At the default 0.75 load factor
     * that table's resize threshold is 48, so the 45 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must equal, character for character, the tag string tested in the matching
      // getDataBinder case. Each value must be the layout that INTERNAL_LAYOUT_ID_LOOKUP pairs
      // with that case. If one side is renamed alone, getLayoutId and getDataBinder stop agreeing
      // about the same view.
      sKeys.put("layout/aaaa_0", com.rallenor.ninetyonegaine.R.layout.aaaa);
      sKeys.put("layout/activity_about_us_0", com.rallenor.ninetyonegaine.R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", com.rallenor.ninetyonegaine.R.layout.activity_agreement);
      sKeys.put("layout/activity_billoflading_0", com.rallenor.ninetyonegaine.R.layout.activity_billoflading);
      sKeys.put("layout/activity_blindbox_details_0", com.rallenor.ninetyonegaine.R.layout.activity_blindbox_details);
      sKeys.put("layout/activity_cashier_desk_0", com.rallenor.ninetyonegaine.R.layout.activity_cashier_desk);
      sKeys.put("layout/activity_commodity_0", com.rallenor.ninetyonegaine.R.layout.activity_commodity);
      sKeys.put("layout/activity_commodity_details_0", com.rallenor.ninetyonegaine.R.layout.activity_commodity_details);
      sKeys.put("layout/activity_contact_us_0", com.rallenor.ninetyonegaine.R.layout.activity_contact_us);
      sKeys.put("layout/activity_feed_back_0", com.rallenor.ninetyonegaine.R.layout.activity_feed_back);
      sKeys.put("layout/activity_login_0", com.rallenor.ninetyonegaine.R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", com.rallenor.ninetyonegaine.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", com.rallenor.ninetyonegaine.R.layout.activity_main);
      sKeys.put("layout/activity_my_colnsctivity_0", com.rallenor.ninetyonegaine.R.layout.activity_my_colnsctivity);
      sKeys.put("layout/activity_my_order_0", com.rallenor.ninetyonegaine.R.layout.activity_my_order);
      sKeys.put("layout/activity_notice_0", com.rallenor.ninetyonegaine.R.layout.activity_notice);
      sKeys.put("layout/activity_openblind_box_0", com.rallenor.ninetyonegaine.R.layout.activity_openblind_box);
      sKeys.put("layout/activity_openblindfive_box_0", com.rallenor.ninetyonegaine.R.layout.activity_openblindfive_box);
      sKeys.put("layout/activity_paid_0", com.rallenor.ninetyonegaine.R.layout.activity_paid);
      sKeys.put("layout/activity_payment_colnsctivity_0", com.rallenor.ninetyonegaine.R.layout.activity_payment_colnsctivity);
      sKeys.put("layout/activity_pickup_goods_0", com.rallenor.ninetyonegaine.R.layout.activity_pickup_goods);
      sKeys.put("layout/activity_pickupthe_goodsdetails_0", com.rallenor.ninetyonegaine.R.layout.activity_pickupthe_goodsdetails);
      sKeys.put("layout/activity_privacy_0", com.rallenor.ninetyonegaine.R.layout.activity_privacy);
      sKeys.put("layout/activity_receiveraddress_0", com.rallenor.ninetyonegaine.R.layout.activity_receiveraddress);
      sKeys.put("layout/activity_select_login_0", com.rallenor.ninetyonegaine.R.layout.activity_select_login);
      sKeys.put("layout/activity_serviceagreement_0", com.rallenor.ninetyonegaine.R.layout.activity_serviceagreement);
      sKeys.put("layout/activity_shipping_address_0", com.rallenor.ninetyonegaine.R.layout.activity_shipping_address);
      sKeys.put("layout/activity_startuppage_0", com.rallenor.ninetyonegaine.R.layout.activity_startuppage);
      sKeys.put("layout/activity_topupagreement_0", com.rallenor.ninetyonegaine.R.layout.activity_topupagreement);
      sKeys.put("layout/activity_tryon_0", com.rallenor.ninetyonegaine.R.layout.activity_tryon);
      sKeys.put("layout/activity_web_0", com.rallenor.ninetyonegaine.R.layout.activity_web);
      sKeys.put("layout/activitywebviewma_main_0", com.rallenor.ninetyonegaine.R.layout.activitywebviewma_main);
      sKeys.put("layout/fragment_goodstobereced_0", com.rallenor.ninetyonegaine.R.layout.fragment_goodstobereced);
      sKeys.put("layout/fragment_homefragment_0", com.rallenor.ninetyonegaine.R.layout.fragment_homefragment);
      sKeys.put("layout/fragment_mine_0", com.rallenor.ninetyonegaine.R.layout.fragment_mine);
      sKeys.put("layout/fragment_moveaboutbean_0", com.rallenor.ninetyonegaine.R.layout.fragment_moveaboutbean);
      sKeys.put("layout/fragment_nopay_0", com.rallenor.ninetyonegaine.R.layout.fragment_nopay);
      sKeys.put("layout/fragment_openthebox_0", com.rallenor.ninetyonegaine.R.layout.fragment_openthebox);
      sKeys.put("layout/fragment_paid_0", com.rallenor.ninetyonegaine.R.layout.fragment_paid);
      sKeys.put("layout/fragment_pendingpayment_0", com.rallenor.ninetyonegaine.R.layout.fragment_pendingpayment);
      sKeys.put("layout/fragment_recycle_0", com.rallenor.ninetyonegaine.R.layout.fragment_recycle);
      sKeys.put("layout/fragment_tobepickedup_0", com.rallenor.ninetyonegaine.R.layout.fragment_tobepickedup);
      sKeys.put("layout/fragment_warehouse_0", com.rallenor.ninetyonegaine.R.layout.fragment_warehouse);
      sKeys.put("layout/fragmentchildre_0", com.rallenor.ninetyonegaine.R.layout.fragmentchildre);
      // This final entry brings the map to 45 keys, one per local layout constant. The keys are
      // all distinct, so no put here overwrites another.
      sKeys.put("layout/recycled_dialog_0", com.rallenor.ninetyonegaine.R.layout.recycled_dialog);
    }
  }
}
