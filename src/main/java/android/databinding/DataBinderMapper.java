/*
 * Maps data-binding layouts to their binding classes and variable ids to names. getLayoutId turns
 * a root view's tag string, such as "layout/fragment_wallet_0", into the layout resource id.
 * getDataBinder then passes that id to the static bind of the matching binding class, which builds
 * the binding over the view. convertBrIdToString reads a fixed table of variable names held in a
 * nested class. The methods share no state besides that table, and both lookups must list the same
 * layouts: a layout missing from one switch yields 0 or null from that side.
 */
package android.databinding;
import com.wellaza.tw.BR;
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 15;
    /**
     * Stateless: the constructor sets nothing, so one instance can serve any number of lookups.
     */
    public DataBinderMapper() {
    }
    /**
     * Returns a new binding for a single root view inflated from layoutId. Each case calls the
     * static bind(view, component) of the binding class for that layout. As
     * FragmentWalletBinding.bind shows, that method checks the view's tag and throws
     * RuntimeException when the tag names another layout, so a mismatched view fails rather than
     * returning null. An id with no case falls out of the switch to the null below.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Switching on R.layout values compiles only because those fields are constant
        // expressions, and each id can appear just once, since a switch rejects duplicate labels.
        switch(layoutId) {
                // Each pair maps one R.layout id to the binding class named after that layout; a
                // new layout needs a case here and a tag case in getLayoutId.
                case com.wellaza.tw.R.layout.activity_forgot:
                    return com.wellaza.tw.databinding.ActivityForgotBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_login:
                    return com.wellaza.tw.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_main:
                    return com.wellaza.tw.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_mobile_auth:
                    return com.wellaza.tw.databinding.ActivityMobileAuthBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_mobile_auth2:
                    return com.wellaza.tw.databinding.ActivityMobileAuth2Binding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_modify_password:
                    return com.wellaza.tw.databinding.ActivityModifyPasswordBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_payment:
                    return com.wellaza.tw.databinding.ActivityPaymentBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_payment_history:
                    return com.wellaza.tw.databinding.ActivityPaymentHistoryBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_payment_pass:
                    return com.wellaza.tw.databinding.ActivityPaymentPassBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_qrcode:
                    return com.wellaza.tw.databinding.ActivityQrcodeBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_record:
                    return com.wellaza.tw.databinding.ActivityRecordBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_sign_up:
                    return com.wellaza.tw.databinding.ActivitySignUpBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_store:
                    return com.wellaza.tw.databinding.ActivityStoreBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_store_list:
                    return com.wellaza.tw.databinding.ActivityStoreListBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_topup_menu:
                    return com.wellaza.tw.databinding.ActivityTopupMenuBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_web:
                    return com.wellaza.tw.databinding.ActivityWebBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.activity_web_privacy:
                    return com.wellaza.tw.databinding.ActivityWebPrivacyBinding.bind(view, bindingComponent);
                // Fragment layouts are bound exactly like activity layouts; the mapper makes no
                // distinction between kinds of screen.
                case com.wellaza.tw.R.layout.fragment_chain_store:
                    return com.wellaza.tw.databinding.FragmentChainStoreBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_event_bonus:
                    return com.wellaza.tw.databinding.FragmentEventBonusBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_event_discount:
                    return com.wellaza.tw.databinding.FragmentEventDiscountBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_event_member:
                    return com.wellaza.tw.databinding.FragmentEventMemberBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_event_reward:
                    return com.wellaza.tw.databinding.FragmentEventRewardBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_event_topup:
                    return com.wellaza.tw.databinding.FragmentEventTopupBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_home:
                    return com.wellaza.tw.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_nearby:
                    return com.wellaza.tw.databinding.FragmentNearbyBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_share:
                    return com.wellaza.tw.databinding.FragmentShareBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.fragment_store:
                    return com.wellaza.tw.databinding.FragmentStoreBinding.bind(view, bindingComponent);
                // Per FragmentWalletBinding.bind, the view's tag must read
                // "layout/fragment_wallet_0" or a RuntimeException is thrown; bind then constructs
                // a new FragmentWalletBinding, so each call yields a separate binding for the
                // view.
                case com.wellaza.tw.R.layout.fragment_wallet:
                    return com.wellaza.tw.databinding.FragmentWalletBinding.bind(view, bindingComponent);
                // The loading layout is listed like any top-level layout; the wallet binding
                // includes it and keeps its own LoadingBinding for it.
                case com.wellaza.tw.R.layout.loading:
                    return com.wellaza.tw.databinding.LoadingBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_card_group:
                    return com.wellaza.tw.databinding.VhCardGroupBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_card_group_item:
                    return com.wellaza.tw.databinding.VhCardGroupItemBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_category:
                    return com.wellaza.tw.databinding.VhCategoryBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_category_item:
                    return com.wellaza.tw.databinding.VhCategoryItemBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_chain_store:
                    return com.wellaza.tw.databinding.VhChainStoreBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_image:
                    return com.wellaza.tw.databinding.VhImageBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_info_window:
                    return com.wellaza.tw.databinding.VhInfoWindowBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_pager:
                    return com.wellaza.tw.databinding.VhPagerBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_pager_pins:
                    return com.wellaza.tw.databinding.VhPagerPinsBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_payment_history:
                    return com.wellaza.tw.databinding.VhPaymentHistoryBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_pin:
                    return com.wellaza.tw.databinding.VhPinBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_record:
                    return com.wellaza.tw.databinding.VhRecordBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_runway_item:
                    return com.wellaza.tw.databinding.VhRunwayItemBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_store_list:
                    return com.wellaza.tw.databinding.VhStoreListBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_terr_item:
                    return com.wellaza.tw.databinding.VhTerrItemBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_topup:
                    return com.wellaza.tw.databinding.VhTopupBinding.bind(view, bindingComponent);
                case com.wellaza.tw.R.layout.vh_wallet_item:
                    return com.wellaza.tw.databinding.VhWalletItemBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed, including 0, which getLayoutId returns for unknown tags;
        // the caller gets null rather than an exception.
        return null;
    }
    /**
     * Overload for a layout bound from several root views at once. Its switch has no cases, so
     * every call returns null whatever the views or id; a layout needing it would have to add a
     * case here as well as in getLayoutId.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    /**
     * Turns a view tag into the layout resource id. Tags have the form "layout/<layout name>_0"
     * and map to the matching R.layout constant. A null tag, a tag with another prefix or suffix,
     * and an unlisted name all give 0. Example: "layout/vh_pin_0" selects the case holding its
     * hash, passes equals and returns R.layout.vh_pin, while "layout/vh_pin_1" matches no tag text
     * and gives 0.
     */
    int getLayoutId(String tag) {
        // Checked first because calling hashCode on a null tag would throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is fixed by the Java specification, so the int labels below hold across
        // runs and devices; a label must be recomputed from the exact tag text if a layout is
        // renamed.
        final int code = tag.hashCode();
        // Switching on the hash lets one int dispatch pick the single candidate tag, instead of
        // trying equals against every listed tag in turn.
        switch(code) {
            // Every case follows this pattern: the hash only narrows the choice and equals
            // confirms it, because two different strings can share a hash. A tag whose hash
            // matches but whose text differs breaks out and ends at return 0.
            case -318064225: {
                if(tag.equals("layout/activity_forgot_0")) {
                    return com.wellaza.tw.R.layout.activity_forgot;
                }
                // Without the break, control would fall into the next case and run its equals
                // check for nothing; with it, an unmatched tag goes straight to return 0.
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.wellaza.tw.R.layout.activity_login;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.wellaza.tw.R.layout.activity_main;
                }
                break;
            }
            case 271968491: {
                if(tag.equals("layout/activity_mobile_auth_0")) {
                    return com.wellaza.tw.R.layout.activity_mobile_auth;
                }
                break;
            }
            case -158953111: {
                if(tag.equals("layout/activity_mobile_auth2_0")) {
                    return com.wellaza.tw.R.layout.activity_mobile_auth2;
                }
                break;
            }
            case 1007736070: {
                if(tag.equals("layout/activity_modify_password_0")) {
                    return com.wellaza.tw.R.layout.activity_modify_password;
                }
                break;
            }
            case 1285668364: {
                if(tag.equals("layout/activity_payment_0")) {
                    return com.wellaza.tw.R.layout.activity_payment;
                }
                break;
            }
            case 1933393185: {
                if(tag.equals("layout/activity_payment_history_0")) {
                    return com.wellaza.tw.R.layout.activity_payment_history;
                }
                break;
            }
            case 805452582: {
                if(tag.equals("layout/activity_payment_pass_0")) {
                    return com.wellaza.tw.R.layout.activity_payment_pass;
                }
                break;
            }
            case -381867190: {
                if(tag.equals("layout/activity_qrcode_0")) {
                    return com.wellaza.tw.R.layout.activity_qrcode;
                }
                break;
            }
            case -1586254003: {
                if(tag.equals("layout/activity_record_0")) {
                    return com.wellaza.tw.R.layout.activity_record;
                }
                break;
            }
            case -1851018589: {
                if(tag.equals("layout/activity_sign_up_0")) {
                    return com.wellaza.tw.R.layout.activity_sign_up;
                }
                break;
            }
            case 1831119719: {
                if(tag.equals("layout/activity_store_0")) {
                    return com.wellaza.tw.R.layout.activity_store;
                }
                break;
            }
            case 305253368: {
                if(tag.equals("layout/activity_store_list_0")) {
                    return com.wellaza.tw.R.layout.activity_store_list;
                }
                break;
            }
            case 1521080266: {
                if(tag.equals("layout/activity_topup_menu_0")) {
                    return com.wellaza.tw.R.layout.activity_topup_menu;
                }
                break;
            }
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return com.wellaza.tw.R.layout.activity_web;
                }
                break;
            }
            case 1421414755: {
                if(tag.equals("layout/activity_web_privacy_0")) {
                    return com.wellaza.tw.R.layout.activity_web_privacy;
                }
                break;
            }
            case 1248533930: {
                if(tag.equals("layout/fragment_chain_store_0")) {
                    return com.wellaza.tw.R.layout.fragment_chain_store;
                }
                break;
            }
            case -1712971711: {
                if(tag.equals("layout/fragment_event_bonus_0")) {
                    return com.wellaza.tw.R.layout.fragment_event_bonus;
                }
                break;
            }
            case 464648929: {
                if(tag.equals("layout/fragment_event_discount_0")) {
                    return com.wellaza.tw.R.layout.fragment_event_discount;
                }
                break;
            }
            case 96853434: {
                if(tag.equals("layout/fragment_event_member_0")) {
                    return com.wellaza.tw.R.layout.fragment_event_member;
                }
                break;
            }
            case 506712335: {
                if(tag.equals("layout/fragment_event_reward_0")) {
                    return com.wellaza.tw.R.layout.fragment_event_reward;
                }
                break;
            }
            case 1379036818: {
                if(tag.equals("layout/fragment_event_topup_0")) {
                    return com.wellaza.tw.R.layout.fragment_event_topup;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return com.wellaza.tw.R.layout.fragment_home;
                }
                break;
            }
            case -1772862502: {
                if(tag.equals("layout/fragment_nearby_0")) {
                    return com.wellaza.tw.R.layout.fragment_nearby;
                }
                break;
            }
            case 725440806: {
                if(tag.equals("layout/fragment_share_0")) {
                    return com.wellaza.tw.R.layout.fragment_share;
                }
                break;
            }
            case 1081919912: {
                if(tag.equals("layout/fragment_store_0")) {
                    return com.wellaza.tw.R.layout.fragment_store;
                }
                break;
            }
            // This tag text must equal the one FragmentWalletBinding.bind checks; if the two drift
            // apart, a wallet view is mapped to 0 here or rejected there.
            case 2081945300: {
                if(tag.equals("layout/fragment_wallet_0")) {
                    return com.wellaza.tw.R.layout.fragment_wallet;
                }
                break;
            }
            case -1963204280: {
                if(tag.equals("layout/loading_0")) {
                    return com.wellaza.tw.R.layout.loading;
                }
                break;
            }
            case 1641996233: {
                if(tag.equals("layout/vh_card_group_0")) {
                    return com.wellaza.tw.R.layout.vh_card_group;
                }
                break;
            }
            case 1617495563: {
                if(tag.equals("layout/vh_card_group_item_0")) {
                    return com.wellaza.tw.R.layout.vh_card_group_item;
                }
                break;
            }
            case 1844785847: {
                if(tag.equals("layout/vh_category_0")) {
                    return com.wellaza.tw.R.layout.vh_category;
                }
                break;
            }
            case -174630947: {
                if(tag.equals("layout/vh_category_item_0")) {
                    return com.wellaza.tw.R.layout.vh_category_item;
                }
                break;
            }
            case -1607729588: {
                if(tag.equals("layout/vh_chain_store_0")) {
                    return com.wellaza.tw.R.layout.vh_chain_store;
                }
                break;
            }
            case -1873230396: {
                if(tag.equals("layout/vh_image_0")) {
                    return com.wellaza.tw.R.layout.vh_image;
                }
                break;
            }
            case -119906934: {
                if(tag.equals("layout/vh_info_window_0")) {
                    return com.wellaza.tw.R.layout.vh_info_window;
                }
                break;
            }
            case -293727700: {
                if(tag.equals("layout/vh_pager_0")) {
                    return com.wellaza.tw.R.layout.vh_pager;
                }
                break;
            }
            case -440143565: {
                if(tag.equals("layout/vh_pager_pins_0")) {
                    return com.wellaza.tw.R.layout.vh_pager_pins;
                }
                break;
            }
            case 1725234628: {
                if(tag.equals("layout/vh_payment_history_0")) {
                    return com.wellaza.tw.R.layout.vh_payment_history;
                }
                break;
            }
            case -1917377154: {
                if(tag.equals("layout/vh_pin_0")) {
                    return com.wellaza.tw.R.layout.vh_pin;
                }
                break;
            }
            case 2119768906: {
                if(tag.equals("layout/vh_record_0")) {
                    return com.wellaza.tw.R.layout.vh_record;
                }
                break;
            }
            case -1167872105: {
                if(tag.equals("layout/vh_runway_item_0")) {
                    return com.wellaza.tw.R.layout.vh_runway_item;
                }
                break;
            }
            case -430509707: {
                if(tag.equals("layout/vh_store_list_0")) {
                    return com.wellaza.tw.R.layout.vh_store_list;
                }
                break;
            }
            case 1905366282: {
                if(tag.equals("layout/vh_terr_item_0")) {
                    return com.wellaza.tw.R.layout.vh_terr_item;
                }
                break;
            }
            case -629085735: {
                if(tag.equals("layout/vh_topup_0")) {
                    return com.wellaza.tw.R.layout.vh_topup;
                }
                break;
            }
            case 1775009410: {
                if(tag.equals("layout/vh_wallet_item_0")) {
                    return com.wellaza.tw.R.layout.vh_wallet_item;
                }
                break;
            }
        }
        // Reached for unlisted tags and for hash matches that failed equals; 0 is never a valid
        // resource id, so it serves as the not-found value.
        return 0;
    }
    /**
     * Returns the variable name for a numeric binding id by using the id as an index into sKeys,
     * so each name's position in the table is the id it stands for. With seven entries, id 0 gives
     * "_all", id 6 gives "viewModel", and id 7 or -1 gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked so an id outside the table yields null instead of
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * The table sits in its own nested class, so the JVM initialises the array only when
     * convertBrIdToString first touches it, not when the mapper class loads.
     */
    private static class InnerBrLookup {
        /**
         * The names are in sorted order, with _all at index 0, the id FragmentWalletBinding treats
         * as any change to a list. Inserting a name between existing ones shifts every later
         * index, so the ids that look these up must shift with it.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"copie"
            ,"item"
            ,"presenter"
            ,"store"
            ,"topup"
            ,"viewModel"
        };
    }
}
