/*
 * Maps layout ids and layout tag strings to generated ViewDataBinding classes for this module. A
 * static SparseIntArray turns each R.layout value into a dense internal id from 1 to 104.
 * getDataBinder checks the root view's tag, splits the internal id into blocks of 50, and hands it
 * to one of three switch methods. Each of those methods confirms the tag string and then
 * constructs the matching BindingImpl class. getLayoutId goes the other way, through a lazily
 * built HashMap from tag string to layout, and convertBrIdToString reads a small id-to-name table,
 * while collectDependencies lists further mappers from other packages.
 */
package bj.android.jetpackmvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.databinding.AboutfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivityErrorBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivityMainBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivityTestBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivityWelcomeBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivitydetailfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivityhousedetialfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivityhousefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivitylistactivityBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivitylistfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivitymsgfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ActivitypayfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.AttractivespacefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.AuthenticationfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.BeckdetailfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.BeckoningchildfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.BeckoningfilefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.BeckoningfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.BeckoningparentfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.BigimageactivityBindingImpl;
import bj.android.jetpackmvvm.databinding.CarauthenticationfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ChanefriendfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ChangephonefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ChangepsdfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ChangesexfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.CollectlistfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.CommitopinionfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.CompletefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.CouplebackfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.DtdetailfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.EmojactivityBindingImpl;
import bj.android.jetpackmvvm.databinding.EmojichildfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.EmojifragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.FillinfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.FirstattractivespacefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ForgetpsdfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentAddtodoBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentCollectBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentDemoBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentDownloadBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentDownloadLibraryBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentHomeBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentListBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentLoginBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentLookinfoBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentMainBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentMeBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentPagerBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentPhoneLoginBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentSearchBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentShareAriticleBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentSystemBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentTestBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentViewpagerBindingImpl;
import bj.android.jetpackmvvm.databinding.FragmentWebBindingImpl;
import bj.android.jetpackmvvm.databinding.HouseauthenticationfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.IdcarfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.IikefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.IikefragmenttwoBindingImpl;
import bj.android.jetpackmvvm.databinding.ImlistfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.IncludeListBindingImpl;
import bj.android.jetpackmvvm.databinding.InformationfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.JoinactivityhousefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.LookbackfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.LookddetailfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.LookfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.MsgfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.MyconversationactivityBindingImpl;
import bj.android.jetpackmvvm.databinding.MyopinionfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.OpinionfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.OrderchildfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.OrderfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.OtherdtfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.OtheruserdetailchildefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.OtheruserdetailfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.PsdloginfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.QrcodefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.RankinglistfagmentBindingImpl;
import bj.android.jetpackmvvm.databinding.RealnamefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ReceiveinvitefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.ReportfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SchoolauthenticationfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SelfdomfivefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SelfdomfourfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SelfdomfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SelfdomphonefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SelfdomthreefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SelfdomtwofragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SendactivityfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SenddtfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SettingfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SupervisionfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SysmsglistfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.SysparentfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.TouchingmomentfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.TreearrfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.TruefragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.UserdtfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmentoneBindingImpl;
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmenttwoBindingImpl;
import bj.android.jetpackmvvm.databinding.UserinfofragmentBindingImpl;
import bj.android.jetpackmvvm.databinding.VideoplayActivityBindingImpl;
import bj.android.jetpackmvvm.databinding.VisitorfragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods. It holds no instance
 * state, so every instance reads the same static tables. Three id spaces are kept apart here: the
 * layoutId a caller passes in, the internal id 1..104 stored in INTERNAL_LAYOUT_ID_LOOKUP and
 * matched by the switch statements, and the tag string found on an inflated root view. A new
 * layout has to be added consistently in every place: a LAYOUT_ constant, a put in each lookup
 * table, and a case in the block method whose range of 50 covers its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout this mapper does not know. No real layout may
   * therefore be given 0. Starting at 1 also lets the block formula (id-1)/50 begin cleanly:
   * (1-1)/50 = 0 sends this layout to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * The constants are declared alphabetically by name, but their values follow the order of the
   * puts in the static block. In that order activity_error and the other names with an underscore
   * come before activitydetailfragment, because an underscore sorts before lowercase letters. So
   * this constant is 6, while LAYOUT_ACTIVITYERROR, declared just below it, is 2. Only the numeric
   * value matters to the lookup and to the block formula.
   */
  private static final int LAYOUT_ACTIVITYDETAILFRAGMENT = 6;

  /**
   * Value 2 because activity_error is the second put in the static block, right after
   * aboutfragment.
   */
  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYHOUSEDETIALFRAGMENT = 7;

  private static final int LAYOUT_ACTIVITYHOUSEFRAGMENT = 8;

  private static final int LAYOUT_ACTIVITYLISTACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYLISTFRAGMENT = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMSGFRAGMENT = 11;

  private static final int LAYOUT_ACTIVITYPAYFRAGMENT = 12;

  private static final int LAYOUT_ACTIVITYTEST = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_ATTRACTIVESPACEFRAGMENT = 13;

  private static final int LAYOUT_AUTHENTICATIONFRAGMENT = 14;

  private static final int LAYOUT_BECKDETAILFRAGMENT = 15;

  private static final int LAYOUT_BECKONINGCHILDFRAGMENT = 16;

  private static final int LAYOUT_BECKONINGFILEFRAGMENT = 17;

  private static final int LAYOUT_BECKONINGFRAGMENT = 18;

  private static final int LAYOUT_BECKONINGPARENTFRAGMENT = 19;

  private static final int LAYOUT_BIGIMAGEACTIVITY = 20;

  private static final int LAYOUT_CARAUTHENTICATIONFRAGMENT = 21;

  private static final int LAYOUT_CHANEFRIENDFRAGMENT = 22;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 23;

  private static final int LAYOUT_CHANGEPSDFRAGMENT = 24;

  private static final int LAYOUT_CHANGESEXFRAGMENT = 25;

  private static final int LAYOUT_COLLECTLISTFRAGMENT = 26;

  private static final int LAYOUT_COMMITOPINIONFRAGMENT = 27;

  private static final int LAYOUT_COMPLETEFRAGMENT = 28;

  private static final int LAYOUT_COUPLEBACKFRAGMENT = 29;

  private static final int LAYOUT_DTDETAILFRAGMENT = 30;

  private static final int LAYOUT_EMOJACTIVITY = 31;

  private static final int LAYOUT_EMOJICHILDFRAGMENT = 32;

  private static final int LAYOUT_EMOJIFRAGMENT = 33;

  private static final int LAYOUT_FILLINFRAGMENT = 34;

  private static final int LAYOUT_FIRSTATTRACTIVESPACEFRAGMENT = 35;

  private static final int LAYOUT_FORGETPSDFRAGMENT = 36;

  private static final int LAYOUT_FRAGMENTADDTODO = 37;

  private static final int LAYOUT_FRAGMENTCOLLECT = 38;

  private static final int LAYOUT_FRAGMENTDEMO = 39;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 40;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIBRARY = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTLIST = 43;

  private static final int LAYOUT_FRAGMENTLOGIN = 44;

  private static final int LAYOUT_FRAGMENTLOOKINFO = 45;

  private static final int LAYOUT_FRAGMENTMAIN = 46;

  private static final int LAYOUT_FRAGMENTME = 47;

  private static final int LAYOUT_FRAGMENTPAGER = 48;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 49;

  /**
   * Last id of the first block: (50-1)/50 = 49/50 = 0 under integer division. It is therefore
   * handled by internalGetViewDataBinding0, where it is the final case.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 50;

  /**
   * First id of the second block: (51-1)/50 = 1. getDataBinder therefore routes it to
   * internalGetViewDataBinding1, not to the method that holds its alphabetical neighbour
   * fragment_search.
   */
  private static final int LAYOUT_FRAGMENTSHAREARITICLE = 51;

  private static final int LAYOUT_FRAGMENTSYSTEM = 52;

  private static final int LAYOUT_FRAGMENTTEST = 53;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 54;

  private static final int LAYOUT_FRAGMENTWEB = 55;

  private static final int LAYOUT_HOUSEAUTHENTICATIONFRAGMENT = 56;

  private static final int LAYOUT_IDCARFRAGMENT = 57;

  private static final int LAYOUT_IIKEFRAGMENT = 58;

  private static final int LAYOUT_IIKEFRAGMENTTWO = 59;

  private static final int LAYOUT_IMLISTFRAGMENT = 60;

  private static final int LAYOUT_INCLUDELIST = 61;

  private static final int LAYOUT_INFORMATIONFRAGMENT = 62;

  private static final int LAYOUT_JOINACTIVITYHOUSEFRAGMENT = 63;

  private static final int LAYOUT_LOOKBACKFRAGMENT = 64;

  private static final int LAYOUT_LOOKDDETAILFRAGMENT = 65;

  private static final int LAYOUT_LOOKFRAGMENT = 66;

  private static final int LAYOUT_MSGFRAGMENT = 67;

  private static final int LAYOUT_MYCONVERSATIONACTIVITY = 68;

  private static final int LAYOUT_MYOPINIONFRAGMENT = 69;

  private static final int LAYOUT_OPINIONFRAGMENT = 70;

  private static final int LAYOUT_ORDERCHILDFRAGMENT = 71;

  private static final int LAYOUT_ORDERFRAGMENT = 72;

  private static final int LAYOUT_OTHERDTFRAGMENT = 73;

  private static final int LAYOUT_OTHERUSERDETAILCHILDEFRAGMENT = 74;

  private static final int LAYOUT_OTHERUSERDETAILFRAGMENT = 75;

  private static final int LAYOUT_PSDLOGINFRAGMENT = 76;

  private static final int LAYOUT_QRCODEFRAGMENT = 77;

  private static final int LAYOUT_RANKINGLISTFAGMENT = 78;

  private static final int LAYOUT_REALNAMEFRAGMENT = 79;

  private static final int LAYOUT_RECEIVEINVITEFRAGMENT = 80;

  private static final int LAYOUT_REPORTFRAGMENT = 81;

  private static final int LAYOUT_SCHOOLAUTHENTICATIONFRAGMENT = 82;

  private static final int LAYOUT_SELFDOMFIVEFRAGMENT = 83;

  private static final int LAYOUT_SELFDOMFOURFRAGMENT = 84;

  private static final int LAYOUT_SELFDOMFRAGMENT = 85;

  private static final int LAYOUT_SELFDOMPHONEFRAGMENT = 86;

  private static final int LAYOUT_SELFDOMTHREEFRAGMENT = 87;

  private static final int LAYOUT_SELFDOMTWOFRAGMENT = 88;

  private static final int LAYOUT_SENDACTIVITYFRAGMENT = 89;

  private static final int LAYOUT_SENDDTFRAGMENT = 90;

  private static final int LAYOUT_SETTINGFRAGMENT = 91;

  private static final int LAYOUT_SUPERVISIONFRAGMENT = 92;

  private static final int LAYOUT_SYSMSGLISTFRAGMENT = 93;

  private static final int LAYOUT_SYSPARENTFRAGMENT = 94;

  private static final int LAYOUT_TOUCHINGMOMENTFRAGMENT = 95;

  private static final int LAYOUT_TREEARRFRAGMENT = 96;

  private static final int LAYOUT_TRUEFRAGMENT = 97;

  private static final int LAYOUT_USERDTFRAGMENT = 98;

  private static final int LAYOUT_USERINFODETAILFRAGMENT = 99;

  /**
   * Last id of the second block: (100-1)/50 = 99/50 = 1 under integer division, so this case sits
   * at the end of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_USERINFODETAILFRAGMENTONE = 100;

  /**
   * (101-1)/50 = 2, so this id and the three after it belong to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_USERINFODETAILFRAGMENTTWO = 101;

  private static final int LAYOUT_USERINFOFRAGMENT = 102;

  private static final int LAYOUT_VIDEOPLAYACTIVITY = 103;

  /**
   * The highest id, which is also the number of layouts; it matches the initial capacity of 104
   * given to both layout tables. Ids up to 150 would still map to block 2, since (150-1)/50 = 2.
   * Id 151 would yield block 3, and getDataBinder's switch has no case for that.
   */
  private static final int LAYOUT_VISITORFRAGMENT = 104;

  /**
   * Translates the layoutId passed to getDataBinder into the internal id 1..104. It is filled once
   * by the static initializer below when this class is initialised, and the shown code only reads
   * it afterwards. A key that was never put comes back from get as 0, which getDataBinder uses to
   * reject layouts outside this module. It is sized 104, one slot per layout put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Each put pairs an R.layout value with its LAYOUT_ constant. The same layout name also
    // appears in the tag string checked by the switch case and as a key in InnerLayoutIdLookup,
    // and all three must agree for a view to bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aboutfragment, LAYOUT_ABOUTFRAGMENT);
    // An underscore sorts before lowercase letters, so activity_error through activity_welcome
    // (ids 2 to 5) come before activitydetailfragment (id 6) in this sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitydetailfragment, LAYOUT_ACTIVITYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityhousedetialfragment, LAYOUT_ACTIVITYHOUSEDETIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityhousefragment, LAYOUT_ACTIVITYHOUSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitylistactivity, LAYOUT_ACTIVITYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitylistfragment, LAYOUT_ACTIVITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitymsgfragment, LAYOUT_ACTIVITYMSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitypayfragment, LAYOUT_ACTIVITYPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attractivespacefragment, LAYOUT_ATTRACTIVESPACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authenticationfragment, LAYOUT_AUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beckdetailfragment, LAYOUT_BECKDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beckoningchildfragment, LAYOUT_BECKONINGCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beckoningfilefragment, LAYOUT_BECKONINGFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beckoningfragment, LAYOUT_BECKONINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beckoningparentfragment, LAYOUT_BECKONINGPARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bigimageactivity, LAYOUT_BIGIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carauthenticationfragment, LAYOUT_CARAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chanefriendfragment, LAYOUT_CHANEFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changephonefragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepsdfragment, LAYOUT_CHANGEPSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changesexfragment, LAYOUT_CHANGESEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collectlistfragment, LAYOUT_COLLECTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commitopinionfragment, LAYOUT_COMMITOPINIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completefragment, LAYOUT_COMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.couplebackfragment, LAYOUT_COUPLEBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtdetailfragment, LAYOUT_DTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emojactivity, LAYOUT_EMOJACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emojichildfragment, LAYOUT_EMOJICHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emojifragment, LAYOUT_EMOJIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fillinfragment, LAYOUT_FILLINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firstattractivespacefragment, LAYOUT_FIRSTATTRACTIVESPACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgetpsdfragment, LAYOUT_FORGETPSDFRAGMENT);
    // fragment_addtodo opens the run of fragment_ layouts, ids 37 to 55. That run splits across
    // two blocks: ids 37 to 50 go to internalGetViewDataBinding0 and ids 51 to 55 go to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addtodo, LAYOUT_FRAGMENTADDTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_library, LAYOUT_FRAGMENTDOWNLOADLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookinfo, LAYOUT_FRAGMENTLOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // The 51st put and therefore id 51, the first layout routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_ariticle, LAYOUT_FRAGMENTSHAREARITICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.houseauthenticationfragment, LAYOUT_HOUSEAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idcarfragment, LAYOUT_IDCARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iikefragment, LAYOUT_IIKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iikefragmenttwo, LAYOUT_IIKEFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imlistfragment, LAYOUT_IMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.informationfragment, LAYOUT_INFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.joinactivityhousefragment, LAYOUT_JOINACTIVITYHOUSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lookbackfragment, LAYOUT_LOOKBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lookddetailfragment, LAYOUT_LOOKDDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lookfragment, LAYOUT_LOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msgfragment, LAYOUT_MSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myconversationactivity, LAYOUT_MYCONVERSATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myopinionfragment, LAYOUT_MYOPINIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opinionfragment, LAYOUT_OPINIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderchildfragment, LAYOUT_ORDERCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderfragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otherdtfragment, LAYOUT_OTHERDTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otheruserdetailchildefragment, LAYOUT_OTHERUSERDETAILCHILDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otheruserdetailfragment, LAYOUT_OTHERUSERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.psdloginfragment, LAYOUT_PSDLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcodefragment, LAYOUT_QRCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankinglistfagment, LAYOUT_RANKINGLISTFAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realnamefragment, LAYOUT_REALNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receiveinvitefragment, LAYOUT_RECEIVEINVITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reportfragment, LAYOUT_REPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schoolauthenticationfragment, LAYOUT_SCHOOLAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfdomfivefragment, LAYOUT_SELFDOMFIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfdomfourfragment, LAYOUT_SELFDOMFOURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfdomfragment, LAYOUT_SELFDOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfdomphonefragment, LAYOUT_SELFDOMPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfdomthreefragment, LAYOUT_SELFDOMTHREEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfdomtwofragment, LAYOUT_SELFDOMTWOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendactivityfragment, LAYOUT_SENDACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senddtfragment, LAYOUT_SENDDTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingfragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisionfragment, LAYOUT_SUPERVISIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sysmsglistfragment, LAYOUT_SYSMSGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sysparentfragment, LAYOUT_SYSPARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.touchingmomentfragment, LAYOUT_TOUCHINGMOMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treearrfragment, LAYOUT_TREEARRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truefragment, LAYOUT_TRUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userdtfragment, LAYOUT_USERDTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userinfodetailfragment, LAYOUT_USERINFODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userinfodetailfragmentone, LAYOUT_USERINFODETAILFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userinfodetailfragmenttwo, LAYOUT_USERINFODETAILFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userinfofragment, LAYOUT_USERINFOFRAGMENT);
    // videoplay_activity takes id 103 because in the sorted sequence it falls after
    // userinfofragment (102) and before visitorfragment (104).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoplay_activity, LAYOUT_VIDEOPLAYACTIVITY);
    // The last put, id 104; after it the table holds 104 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visitorfragment, LAYOUT_VISITORFRAGMENT);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the first block chosen by getDataBinder. For each id
   * it compares the tag with a single expected string of the form layout/<name>_0. When they
   * agree, it constructs the matching BindingImpl from the given component and root view. When
   * they do not, it throws IllegalArgumentException naming the layout and the received tag. The
   * tag is not null here because getDataBinder checks it first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases appear in ascending internal id, 1 through 50, the same order as the puts in the
    // static block; a switch matches by value, so this order does not affect which branch runs.
    switch(internalId) {
      case  LAYOUT_ABOUTFRAGMENT: {
        // equals is called on the string literal rather than on tag, so any tag object can be
        // passed in without a NullPointerException. A tag that is not a String, or a String naming
        // another layout, fails the comparison and reaches the throw below.
        if ("layout/aboutfragment_0".equals(tag)) {
          // Returns the binding for aboutfragment, built over the view that was already inflated;
          // the component argument is passed through unchanged.
          return new AboutfragmentBindingImpl(component, view);
        }
        // Thrown when the view's tag names a different layout from the id the caller asked for,
        // for example a tag of layout/activity_main_0 with the aboutfragment layoutId. The message
        // includes the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for aboutfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILFRAGMENT: {
        if ("layout/activitydetailfragment_0".equals(tag)) {
          return new ActivitydetailfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitydetailfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEDETIALFRAGMENT: {
        if ("layout/activityhousedetialfragment_0".equals(tag)) {
          return new ActivityhousedetialfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activityhousedetialfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEFRAGMENT: {
        if ("layout/activityhousefragment_0".equals(tag)) {
          return new ActivityhousefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activityhousefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTACTIVITY: {
        if ("layout/activitylistactivity_0".equals(tag)) {
          return new ActivitylistactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitylistactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTFRAGMENT: {
        if ("layout/activitylistfragment_0".equals(tag)) {
          return new ActivitylistfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitylistfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGFRAGMENT: {
        if ("layout/activitymsgfragment_0".equals(tag)) {
          return new ActivitymsgfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitymsgfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFRAGMENT: {
        if ("layout/activitypayfragment_0".equals(tag)) {
          return new ActivitypayfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitypayfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRACTIVESPACEFRAGMENT: {
        if ("layout/attractivespacefragment_0".equals(tag)) {
          return new AttractivespacefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attractivespacefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHENTICATIONFRAGMENT: {
        if ("layout/authenticationfragment_0".equals(tag)) {
          return new AuthenticationfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authenticationfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BECKDETAILFRAGMENT: {
        if ("layout/beckdetailfragment_0".equals(tag)) {
          return new BeckdetailfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beckdetailfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BECKONINGCHILDFRAGMENT: {
        if ("layout/beckoningchildfragment_0".equals(tag)) {
          return new BeckoningchildfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beckoningchildfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BECKONINGFILEFRAGMENT: {
        if ("layout/beckoningfilefragment_0".equals(tag)) {
          return new BeckoningfilefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beckoningfilefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BECKONINGFRAGMENT: {
        if ("layout/beckoningfragment_0".equals(tag)) {
          return new BeckoningfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beckoningfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BECKONINGPARENTFRAGMENT: {
        if ("layout/beckoningparentfragment_0".equals(tag)) {
          return new BeckoningparentfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beckoningparentfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BIGIMAGEACTIVITY: {
        if ("layout/bigimageactivity_0".equals(tag)) {
          return new BigimageactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bigimageactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARAUTHENTICATIONFRAGMENT: {
        if ("layout/carauthenticationfragment_0".equals(tag)) {
          return new CarauthenticationfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carauthenticationfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANEFRIENDFRAGMENT: {
        if ("layout/chanefriendfragment_0".equals(tag)) {
          return new ChanefriendfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chanefriendfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONEFRAGMENT: {
        if ("layout/changephonefragment_0".equals(tag)) {
          return new ChangephonefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changephonefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPSDFRAGMENT: {
        if ("layout/changepsdfragment_0".equals(tag)) {
          return new ChangepsdfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepsdfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGESEXFRAGMENT: {
        if ("layout/changesexfragment_0".equals(tag)) {
          return new ChangesexfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changesexfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTLISTFRAGMENT: {
        if ("layout/collectlistfragment_0".equals(tag)) {
          return new CollectlistfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collectlistfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMITOPINIONFRAGMENT: {
        if ("layout/commitopinionfragment_0".equals(tag)) {
          return new CommitopinionfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commitopinionfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEFRAGMENT: {
        if ("layout/completefragment_0".equals(tag)) {
          return new CompletefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPLEBACKFRAGMENT: {
        if ("layout/couplebackfragment_0".equals(tag)) {
          return new CouplebackfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for couplebackfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DTDETAILFRAGMENT: {
        if ("layout/dtdetailfragment_0".equals(tag)) {
          return new DtdetailfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dtdetailfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJACTIVITY: {
        if ("layout/emojactivity_0".equals(tag)) {
          return new EmojactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emojactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJICHILDFRAGMENT: {
        if ("layout/emojichildfragment_0".equals(tag)) {
          return new EmojichildfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emojichildfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIFRAGMENT: {
        if ("layout/emojifragment_0".equals(tag)) {
          return new EmojifragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emojifragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLINFRAGMENT: {
        if ("layout/fillinfragment_0".equals(tag)) {
          return new FillinfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fillinfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTATTRACTIVESPACEFRAGMENT: {
        if ("layout/firstattractivespacefragment_0".equals(tag)) {
          return new FirstattractivespacefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firstattractivespacefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPSDFRAGMENT: {
        if ("layout/forgetpsdfragment_0".equals(tag)) {
          return new ForgetpsdfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgetpsdfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTODO: {
        if ("layout/fragment_addtodo_0".equals(tag)) {
          return new FragmentAddtodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addtodo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMO: {
        if ("layout/fragment_demo_0".equals(tag)) {
          return new FragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADLIBRARY: {
        if ("layout/fragment_download_library_0".equals(tag)) {
          return new FragmentDownloadLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_library is invalid. Received: " + tag);
      }
      // Worked path: getLayoutId with layout/fragment_home_0 gives R.layout.fragment_home.
      // getDataBinder with that layoutId reads 42 from INTERNAL_LAYOUT_ID_LOOKUP, computes
      // (42-1)/50 = 0 and calls this method. This case then matches the same tag and returns a
      // FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOOKINFO: {
        if ("layout/fragment_lookinfo_0".equals(tag)) {
          return new FragmentLookinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lookinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGER: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new FragmentPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONELOGIN: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new FragmentPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      // Internal id 50, the final case of the first block. The next layout in the sequence,
      // fragment_share_ariticle with id 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that matches no case above. Every id from 1 to 50 has a case, so
    // given the ids in INTERNAL_LAYOUT_ID_LOOKUP, a call from getDataBinder does not end here.
    return null;
  }

  /**
   * Second block: internal ids 51 to 100, reached when (id-1)/50 equals 1. Each case follows the
   * same rule as in internalGetViewDataBinding0: it builds the binding when the tag is exactly
   * layout/<name>_0 and otherwise throws IllegalArgumentException carrying the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51-1)/50 = 1 is what sends this layout here rather than to the first block.
      case  LAYOUT_FRAGMENTSHAREARITICLE: {
        if ("layout/fragment_share_ariticle_0".equals(tag)) {
          return new FragmentShareAriticleBindingImpl(component, view);
        }
        // The message has the same format as in the first block, the layout name followed by the
        // received tag, which getDataBinder has already ensured is not null.
        throw new IllegalArgumentException("The tag for fragment_share_ariticle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEM: {
        if ("layout/fragment_system_0".equals(tag)) {
          return new FragmentSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSEAUTHENTICATIONFRAGMENT: {
        if ("layout/houseauthenticationfragment_0".equals(tag)) {
          return new HouseauthenticationfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for houseauthenticationfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IDCARFRAGMENT: {
        if ("layout/idcarfragment_0".equals(tag)) {
          return new IdcarfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idcarfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IIKEFRAGMENT: {
        if ("layout/iikefragment_0".equals(tag)) {
          return new IikefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iikefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IIKEFRAGMENTTWO: {
        if ("layout/iikefragmenttwo_0".equals(tag)) {
          return new IikefragmenttwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iikefragmenttwo is invalid. Received: " + tag);
      }
      case  LAYOUT_IMLISTFRAGMENT: {
        if ("layout/imlistfragment_0".equals(tag)) {
          return new ImlistfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for imlistfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIST: {
        // The tag keeps the underscore of the layout name, layout/include_list_0, while the
        // generated class drops it and capitalises each part, IncludeListBindingImpl. A tag
        // written as includelist would fail this check.
        if ("layout/include_list_0".equals(tag)) {
          return new IncludeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONFRAGMENT: {
        if ("layout/informationfragment_0".equals(tag)) {
          return new InformationfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for informationfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINACTIVITYHOUSEFRAGMENT: {
        if ("layout/joinactivityhousefragment_0".equals(tag)) {
          return new JoinactivityhousefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinactivityhousefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKBACKFRAGMENT: {
        if ("layout/lookbackfragment_0".equals(tag)) {
          return new LookbackfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lookbackfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKDDETAILFRAGMENT: {
        if ("layout/lookddetailfragment_0".equals(tag)) {
          return new LookddetailfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lookddetailfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKFRAGMENT: {
        if ("layout/lookfragment_0".equals(tag)) {
          return new LookfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lookfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGFRAGMENT: {
        if ("layout/msgfragment_0".equals(tag)) {
          return new MsgfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msgfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCONVERSATIONACTIVITY: {
        if ("layout/myconversationactivity_0".equals(tag)) {
          return new MyconversationactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myconversationactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYOPINIONFRAGMENT: {
        if ("layout/myopinionfragment_0".equals(tag)) {
          return new MyopinionfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myopinionfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OPINIONFRAGMENT: {
        if ("layout/opinionfragment_0".equals(tag)) {
          return new OpinionfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for opinionfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCHILDFRAGMENT: {
        if ("layout/orderchildfragment_0".equals(tag)) {
          return new OrderchildfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderchildfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFRAGMENT: {
        if ("layout/orderfragment_0".equals(tag)) {
          return new OrderfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERDTFRAGMENT: {
        if ("layout/otherdtfragment_0".equals(tag)) {
          return new OtherdtfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otherdtfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERUSERDETAILCHILDEFRAGMENT: {
        if ("layout/otheruserdetailchildefragment_0".equals(tag)) {
          return new OtheruserdetailchildefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otheruserdetailchildefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERUSERDETAILFRAGMENT: {
        if ("layout/otheruserdetailfragment_0".equals(tag)) {
          return new OtheruserdetailfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otheruserdetailfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PSDLOGINFRAGMENT: {
        if ("layout/psdloginfragment_0".equals(tag)) {
          return new PsdloginfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for psdloginfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEFRAGMENT: {
        if ("layout/qrcodefragment_0".equals(tag)) {
          return new QrcodefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcodefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGLISTFAGMENT: {
        if ("layout/rankinglistfagment_0".equals(tag)) {
          return new RankinglistfagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankinglistfagment is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMEFRAGMENT: {
        if ("layout/realnamefragment_0".equals(tag)) {
          return new RealnamefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realnamefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEINVITEFRAGMENT: {
        if ("layout/receiveinvitefragment_0".equals(tag)) {
          return new ReceiveinvitefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receiveinvitefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTFRAGMENT: {
        if ("layout/reportfragment_0".equals(tag)) {
          return new ReportfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reportfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHOOLAUTHENTICATIONFRAGMENT: {
        if ("layout/schoolauthenticationfragment_0".equals(tag)) {
          return new SchoolauthenticationfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schoolauthenticationfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFDOMFIVEFRAGMENT: {
        if ("layout/selfdomfivefragment_0".equals(tag)) {
          return new SelfdomfivefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selfdomfivefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFDOMFOURFRAGMENT: {
        if ("layout/selfdomfourfragment_0".equals(tag)) {
          return new SelfdomfourfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selfdomfourfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFDOMFRAGMENT: {
        if ("layout/selfdomfragment_0".equals(tag)) {
          return new SelfdomfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selfdomfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFDOMPHONEFRAGMENT: {
        if ("layout/selfdomphonefragment_0".equals(tag)) {
          return new SelfdomphonefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selfdomphonefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFDOMTHREEFRAGMENT: {
        if ("layout/selfdomthreefragment_0".equals(tag)) {
          return new SelfdomthreefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selfdomthreefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFDOMTWOFRAGMENT: {
        if ("layout/selfdomtwofragment_0".equals(tag)) {
          return new SelfdomtwofragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selfdomtwofragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDACTIVITYFRAGMENT: {
        if ("layout/sendactivityfragment_0".equals(tag)) {
          return new SendactivityfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sendactivityfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDDTFRAGMENT: {
        if ("layout/senddtfragment_0".equals(tag)) {
          return new SenddtfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for senddtfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAGMENT: {
        if ("layout/settingfragment_0".equals(tag)) {
          return new SettingfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settingfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISIONFRAGMENT: {
        if ("layout/supervisionfragment_0".equals(tag)) {
          return new SupervisionfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervisionfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSMSGLISTFRAGMENT: {
        if ("layout/sysmsglistfragment_0".equals(tag)) {
          return new SysmsglistfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sysmsglistfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSPARENTFRAGMENT: {
        if ("layout/sysparentfragment_0".equals(tag)) {
          return new SysparentfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sysparentfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOUCHINGMOMENTFRAGMENT: {
        if ("layout/touchingmomentfragment_0".equals(tag)) {
          return new TouchingmomentfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for touchingmomentfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TREEARRFRAGMENT: {
        if ("layout/treearrfragment_0".equals(tag)) {
          return new TreearrfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for treearrfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUEFRAGMENT: {
        if ("layout/truefragment_0".equals(tag)) {
          return new TruefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for truefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDTFRAGMENT: {
        if ("layout/userdtfragment_0".equals(tag)) {
          return new UserdtfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userdtfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFODETAILFRAGMENT: {
        if ("layout/userinfodetailfragment_0".equals(tag)) {
          return new UserinfodetailfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userinfodetailfragment is invalid. Received: " + tag);
      }
      // Id 100, the last of this block: (100-1)/50 = 1. Its sibling userinfodetailfragmenttwo, id
      // 101, crosses into block 2 and is handled by internalGetViewDataBinding2.
      case  LAYOUT_USERINFODETAILFRAGMENTONE: {
        if ("layout/userinfodetailfragmentone_0".equals(tag)) {
          return new UserinfodetailfragmentoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userinfodetailfragmentone is invalid. Received: " + tag);
      }
    }
    // As in the first block, this is reached only by an id without a case; ids 51 to 100 are all
    // covered, so a call from getDataBinder does not lead here.
    return null;
  }

  /**
   * Third block, internal ids 101 to 104, selected when (id-1)/50 equals 2. It holds only four
   * cases because 104 layouts fill two full blocks of 50 and leave four over.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101-1)/50 = 2 routes it here.
      case  LAYOUT_USERINFODETAILFRAGMENTTWO: {
        if ("layout/userinfodetailfragmenttwo_0".equals(tag)) {
          return new UserinfodetailfragmenttwoBindingImpl(component, view);
        }
        // Same error pattern as the other blocks. For example, the message ends with Received:
        // layout/userinfofragment_0 when a view tagged for the neighbouring layout is passed with
        // this layoutId.
        throw new IllegalArgumentException("The tag for userinfodetailfragmenttwo is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOFRAGMENT: {
        if ("layout/userinfofragment_0".equals(tag)) {
          return new UserinfofragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userinfofragment is invalid. Received: " + tag);
      }
      // The tag and the layout name use videoplay_activity, while the class is
      // VideoplayActivityBindingImpl. The check compares against the tag form, so the view must
      // carry layout/videoplay_activity_0.
      case  LAYOUT_VIDEOPLAYACTIVITY: {
        if ("layout/videoplay_activity_0".equals(tag)) {
          return new VideoplayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videoplay_activity is invalid. Received: " + tag);
      }
      // Id 104, the highest internal id: (104-1)/50 = 2.
      case  LAYOUT_VISITORFRAGMENT: {
        if ("layout/visitorfragment_0".equals(tag)) {
          return new VisitorfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visitorfragment is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case. Ids 105 to 150 would land in this method under the
    // block formula, and would end here if added to the lookup without a matching case.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the caller's layoutId to an internal id,
   * requires the view to have a tag, and picks one of the three block methods by (id-1)/50. A
   * layoutId not held in INTERNAL_LAYOUT_ID_LOOKUP gives null without reading the tag. For a held
   * id the result is either a new binding or an exception: RuntimeException for a missing tag, or
   * IllegalArgumentException from the block method for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so a layout from another module,
    // or any other unknown int, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards against that 0, so only ids 1 to 104 reach the tag check and the dispatch.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, so view must not be null; a null view makes
      // this call throw NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is rejected before any block method runs, so
        // those methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 104 ids into blocks of 50 by integer division of id-1: ids 1 to 50 give 0, ids
      // 51 to 100 give 1, and ids 101 to 104 give 2. Subtracting 1 first keeps 50 and 100 in the
      // lower block; for example (50-1)/50 = 0, whereas 50/50 would be 1.
      switch((localizedLayoutId-1)/50) {
        // Quotient 0: ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1: ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 is the last case. No other quotient can arise for ids up to 104, so the switch
        // has no default.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId this mapper does not know; the view's tag is not inspected in that
    // case.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. It returns null for a null or empty
   * array and for an unknown layoutId. For a known layoutId it still requires a tag on the first
   * view and throws RuntimeException if there is none. If the tag is present it returns null as
   * well, because this method constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method, giving 0 for an unknown layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout whose first
    // view carries a tag.
    return null;
  }

  /**
   * Converts a tag string of the form layout/<name>_0 back to the R.layout value stored for it in
   * InnerLayoutIdLookup. Returns 0 for a null tag and for any string not in the table, for example
   * the same name with a different suffix, or a layout that belongs to another module.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, so this call does not by itself trigger
    // the initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block once; later calls reuse the filled map. HashMap.get returns null for a missing
    // key, which is why the result is held as a boxed Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is mapped to 0 before unboxing, because unboxing a null Integer would throw
    // NullPointerException. The 0 matches the miss value of INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId in InnerBrLookup. For an id outside 0 to 4 it
   * returns null, since SparseArray.get returns null for a missing key. Example:
   * convertBrIdToString(3) gives viewmodel and convertBrIdToString(5) gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use initialises InnerBrLookup and fills its five entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned without a default: unlike getLayoutId, there is no substitute value for a miss, so
    // callers receive null.
    return tmpVal;
  }

  /**
   * Lists other mappers alongside this one: one from androidx.databinding.library.baseAdapters and
   * two from other packages. Every call builds a new list holding new mapper instances, and the
   * list keeps the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new android.jetpackmvvm.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a nested static class it is
   * initialised on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 5 for the five puts below; the keys run from 0 to 4 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is given the name _all. Ids 1 to 4 follow the alphabetical order of the remaining
      // names: click, view, viewmodel, vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewmodel");
      // viewmodel (3) and vm (4) are separate ids, so a lookup by id tells them apart.
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup it is filled lazily
   * through class initialisation on first access, which the JVM runs only once even when several
   * threads reach it at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 104 entries, one per layout; the keys are exactly the strings that the switch cases
     * compare tags against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Key format: layout/, then the layout name, then _0. Each key maps to the same R.layout
      // value that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so passing a getLayoutId result into
      // getDataBinder finds the internal id for that layout.
      sKeys.put("layout/aboutfragment_0", R.layout.aboutfragment);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activitydetailfragment_0", R.layout.activitydetailfragment);
      sKeys.put("layout/activityhousedetialfragment_0", R.layout.activityhousedetialfragment);
      sKeys.put("layout/activityhousefragment_0", R.layout.activityhousefragment);
      sKeys.put("layout/activitylistactivity_0", R.layout.activitylistactivity);
      sKeys.put("layout/activitylistfragment_0", R.layout.activitylistfragment);
      sKeys.put("layout/activitymsgfragment_0", R.layout.activitymsgfragment);
      sKeys.put("layout/activitypayfragment_0", R.layout.activitypayfragment);
      sKeys.put("layout/attractivespacefragment_0", R.layout.attractivespacefragment);
      sKeys.put("layout/authenticationfragment_0", R.layout.authenticationfragment);
      sKeys.put("layout/beckdetailfragment_0", R.layout.beckdetailfragment);
      sKeys.put("layout/beckoningchildfragment_0", R.layout.beckoningchildfragment);
      sKeys.put("layout/beckoningfilefragment_0", R.layout.beckoningfilefragment);
      sKeys.put("layout/beckoningfragment_0", R.layout.beckoningfragment);
      sKeys.put("layout/beckoningparentfragment_0", R.layout.beckoningparentfragment);
      sKeys.put("layout/bigimageactivity_0", R.layout.bigimageactivity);
      sKeys.put("layout/carauthenticationfragment_0", R.layout.carauthenticationfragment);
      sKeys.put("layout/chanefriendfragment_0", R.layout.chanefriendfragment);
      sKeys.put("layout/changephonefragment_0", R.layout.changephonefragment);
      sKeys.put("layout/changepsdfragment_0", R.layout.changepsdfragment);
      sKeys.put("layout/changesexfragment_0", R.layout.changesexfragment);
      sKeys.put("layout/collectlistfragment_0", R.layout.collectlistfragment);
      sKeys.put("layout/commitopinionfragment_0", R.layout.commitopinionfragment);
      sKeys.put("layout/completefragment_0", R.layout.completefragment);
      sKeys.put("layout/couplebackfragment_0", R.layout.couplebackfragment);
      sKeys.put("layout/dtdetailfragment_0", R.layout.dtdetailfragment);
      sKeys.put("layout/emojactivity_0", R.layout.emojactivity);
      sKeys.put("layout/emojichildfragment_0", R.layout.emojichildfragment);
      sKeys.put("layout/emojifragment_0", R.layout.emojifragment);
      sKeys.put("layout/fillinfragment_0", R.layout.fillinfragment);
      sKeys.put("layout/firstattractivespacefragment_0", R.layout.firstattractivespacefragment);
      sKeys.put("layout/forgetpsdfragment_0", R.layout.forgetpsdfragment);
      sKeys.put("layout/fragment_addtodo_0", R.layout.fragment_addtodo);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_demo_0", R.layout.fragment_demo);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_library_0", R.layout.fragment_download_library);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_lookinfo_0", R.layout.fragment_lookinfo);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
      sKeys.put("layout/fragment_phone_login_0", R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      // The order here matches the static block of INTERNAL_LAYOUT_ID_LOOKUP, but HashMap lookups
      // do not depend on it; only the key and value of each put matter.
      sKeys.put("layout/fragment_share_ariticle_0", R.layout.fragment_share_ariticle);
      sKeys.put("layout/fragment_system_0", R.layout.fragment_system);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/houseauthenticationfragment_0", R.layout.houseauthenticationfragment);
      sKeys.put("layout/idcarfragment_0", R.layout.idcarfragment);
      sKeys.put("layout/iikefragment_0", R.layout.iikefragment);
      sKeys.put("layout/iikefragmenttwo_0", R.layout.iikefragmenttwo);
      sKeys.put("layout/imlistfragment_0", R.layout.imlistfragment);
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/informationfragment_0", R.layout.informationfragment);
      sKeys.put("layout/joinactivityhousefragment_0", R.layout.joinactivityhousefragment);
      sKeys.put("layout/lookbackfragment_0", R.layout.lookbackfragment);
      sKeys.put("layout/lookddetailfragment_0", R.layout.lookddetailfragment);
      sKeys.put("layout/lookfragment_0", R.layout.lookfragment);
      sKeys.put("layout/msgfragment_0", R.layout.msgfragment);
      sKeys.put("layout/myconversationactivity_0", R.layout.myconversationactivity);
      sKeys.put("layout/myopinionfragment_0", R.layout.myopinionfragment);
      sKeys.put("layout/opinionfragment_0", R.layout.opinionfragment);
      sKeys.put("layout/orderchildfragment_0", R.layout.orderchildfragment);
      sKeys.put("layout/orderfragment_0", R.layout.orderfragment);
      sKeys.put("layout/otherdtfragment_0", R.layout.otherdtfragment);
      sKeys.put("layout/otheruserdetailchildefragment_0", R.layout.otheruserdetailchildefragment);
      sKeys.put("layout/otheruserdetailfragment_0", R.layout.otheruserdetailfragment);
      sKeys.put("layout/psdloginfragment_0", R.layout.psdloginfragment);
      sKeys.put("layout/qrcodefragment_0", R.layout.qrcodefragment);
      sKeys.put("layout/rankinglistfagment_0", R.layout.rankinglistfagment);
      sKeys.put("layout/realnamefragment_0", R.layout.realnamefragment);
      sKeys.put("layout/receiveinvitefragment_0", R.layout.receiveinvitefragment);
      sKeys.put("layout/reportfragment_0", R.layout.reportfragment);
      sKeys.put("layout/schoolauthenticationfragment_0", R.layout.schoolauthenticationfragment);
      sKeys.put("layout/selfdomfivefragment_0", R.layout.selfdomfivefragment);
      sKeys.put("layout/selfdomfourfragment_0", R.layout.selfdomfourfragment);
      sKeys.put("layout/selfdomfragment_0", R.layout.selfdomfragment);
      sKeys.put("layout/selfdomphonefragment_0", R.layout.selfdomphonefragment);
      sKeys.put("layout/selfdomthreefragment_0", R.layout.selfdomthreefragment);
      sKeys.put("layout/selfdomtwofragment_0", R.layout.selfdomtwofragment);
      sKeys.put("layout/sendactivityfragment_0", R.layout.sendactivityfragment);
      sKeys.put("layout/senddtfragment_0", R.layout.senddtfragment);
      sKeys.put("layout/settingfragment_0", R.layout.settingfragment);
      sKeys.put("layout/supervisionfragment_0", R.layout.supervisionfragment);
      sKeys.put("layout/sysmsglistfragment_0", R.layout.sysmsglistfragment);
      sKeys.put("layout/sysparentfragment_0", R.layout.sysparentfragment);
      sKeys.put("layout/touchingmomentfragment_0", R.layout.touchingmomentfragment);
      sKeys.put("layout/treearrfragment_0", R.layout.treearrfragment);
      sKeys.put("layout/truefragment_0", R.layout.truefragment);
      sKeys.put("layout/userdtfragment_0", R.layout.userdtfragment);
      sKeys.put("layout/userinfodetailfragment_0", R.layout.userinfodetailfragment);
      sKeys.put("layout/userinfodetailfragmentone_0", R.layout.userinfodetailfragmentone);
      sKeys.put("layout/userinfodetailfragmenttwo_0", R.layout.userinfodetailfragmenttwo);
      sKeys.put("layout/userinfofragment_0", R.layout.userinfofragment);
      sKeys.put("layout/videoplay_activity_0", R.layout.videoplay_activity);
      // The last of the 104 puts. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the switch
      // cases but without an entry here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/visitorfragment_0", R.layout.visitorfragment);
    }
  }
}
