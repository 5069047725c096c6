/*
 * Turns a layout resource id plus an inflated root view into the matching generated
 * ViewDataBinding. The static table layoutIdToIndex is built once when the class loads and turns
 * each resource id into a dense index from 1 to 416. getDataBinder then rejects a null root tag
 * and picks a group of fifty with (index - 1) / 50. Groups 0 and 1 are matched inline, and groups
 * 2 to 8 go to the createBatch methods. Every case accepts one exact tag string and throws on any
 * other. The index constants, the values written into the table and the case labels must stay
 * equal for a layout to reach its case.
 */
package com.seldetra.seldetra_belrodex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.*;

/**
 * Maps a layout resource id to its generated binding in two steps: the id is turned into a dense
 * index through layoutIdToIndex, and that index picks the binding class in a switch. Layouts not
 * in the table are left to the mappers listed by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices run densely from 1 to 416, one per layout, in alphabetical order of the layout name.
     * 0 is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder
     * treat 0 as "not ours". The index also picks the dispatch group, (index - 1) / 50, so
     * renumbering moves a layout into another group's switch.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTCONGRATULATION = 1;

    /**
     * Index 2 falls in group (2 - 1) / 50 = 0, which getDataBinder handles in its inline case 0.
     * The put for activity_account_main passes this constant by name, so renumbering it moves the
     * table value and the case label together.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTMAIN = 2;

    /**
     * The value 3 also goes into the table through the constant itself, so the table entry and the
     * case label in getDataBinder change together if it is edited.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTVERIFY = 3;

    /**
     * The put for activity_additional stores the literal 4 rather than this name. If only this
     * constant changed, the table would still hold 4 while the case label moved, and getDataBinder
     * would no longer reach the activity_additional case for that layout.
     */
    private static final int LAYOUT_ACTIVITYADDITIONAL = 4;

    private static final int LAYOUT_ACTIVITYADDRESSMAP = 5;

    /**
     * The static block also stores this value as a bare literal, 6, so both must be kept equal.
     * With (6 - 1) / 50 = 0 it stays in the inline group 0.
     */
    private static final int LAYOUT_ACTIVITYADVANCEIMAGE = 6;

    private static final int LAYOUT_ACTIVITYADVANCED = 7;

    private static final int LAYOUT_ACTIVITYAFFILIATEDEBIT = 8;

    private static final int LAYOUT_ACTIVITYAFFILIATEINSURANCE = 9;

    /**
     * The value 10 appears as a literal in the put for activity_ami_renewal. Group check: (10 - 1)
     * / 50 = 9 / 50 = 0 with integer division.
     */
    private static final int LAYOUT_ACTIVITYAMIRENEWAL = 10;

    private static final int LAYOUT_ACTIVITYAPPROVALMAIN = 11;

    private static final int LAYOUT_ACTIVITYASSISTANCE = 12;

    private static final int LAYOUT_ACTIVITYASSISTANCESUMMARY = 13;

    /**
     * Index 14 is written as a literal in the table. The case for activity_biometric_activated in
     * getDataBinder compares the looked-up value with this constant, so both must read 14.
     */
    private static final int LAYOUT_ACTIVITYBIOMETRICACTIVATED = 14;

    private static final int LAYOUT_ACTIVITYBIOMETRICREGISTER = 15;

    private static final int LAYOUT_ACTIVITYBIOMETRICTERMS = 16;

    private static final int LAYOUT_ACTIVITYCAMERAINSPECTION = 17;

    private static final int LAYOUT_ACTIVITYCARDCREATE = 18;

    private static final int LAYOUT_ACTIVITYCARDLIST = 19;

    /**
     * Integer division rounds down: (20 - 1) / 50 = 0. This index and every other value from 1 to
     * 50 therefore share group 0.
     */
    private static final int LAYOUT_ACTIVITYCHAT = 20;

    private static final int LAYOUT_ACTIVITYCHECKINMAIN = 21;

    private static final int LAYOUT_ACTIVITYCLINICHISTORY = 22;

    private static final int LAYOUT_ACTIVITYCLINICLIST = 23;

    private static final int LAYOUT_ACTIVITYCLINICMAIN = 24;

    private static final int LAYOUT_ACTIVITYCLINICSEACRH = 25;

    private static final int LAYOUT_ACTIVITYCONFIRMAFFILIATECARD = 26;

    /**
     * 27 is put into the table as a literal for activity_congrats. It must equal this constant for
     * getDataBinder to reach the activity_congrats case.
     */
    private static final int LAYOUT_ACTIVITYCONGRATS = 27;

    private static final int LAYOUT_ACTIVITYCONGRATSAPPROVAL = 28;

    private static final int LAYOUT_ACTIVITYCONGRATSCHECKIN = 29;

    /**
     * Each constant must be unique. If another constant also held 30, the inline switch in
     * getDataBinder would have two equal case labels, and Java rejects that at compile time.
     */
    private static final int LAYOUT_ACTIVITYCONGRATSREPLACEDRIVER = 30;

    private static final int LAYOUT_ACTIVITYCONGRATULATION = 31;

    private static final int LAYOUT_ACTIVITYCONSTANCYPAY = 32;

    private static final int LAYOUT_ACTIVITYCONSUMEHISTORY = 33;

    private static final int LAYOUT_ACTIVITYCONSUMEHISTORYMAP = 34;

    private static final int LAYOUT_ACTIVITYCONTACT = 35;

    /**
     * The layout stored under this index is activity_beldavo_services, whose name differs from the
     * constant's. The only link between them is the put in the static block and the tag string
     * checked in its case.
     */
    private static final int LAYOUT_ACTIVITYDOCTESERVICES = 36;

    private static final int LAYOUT_ACTIVITYFILTER = 37;

    /**
     * 38 is written as a literal in the put for activity_filter_options and must match this value.
     */
    private static final int LAYOUT_ACTIVITYFILTEROPTIONS = 38;

    private static final int LAYOUT_ACTIVITYFILTERWORKSHOP = 39;

    private static final int LAYOUT_ACTIVITYFORGETCONGRATULATION = 40;

    /**
     * Index 41 gives (41 - 1) / 50 = 0, so the inline case 0 of getDataBinder builds its binding.
     */
    private static final int LAYOUT_ACTIVITYINSPECTION = 41;

    private static final int LAYOUT_ACTIVITYINSPECTIONOBSERVED = 42;

    private static final int LAYOUT_ACTIVITYINSURANCE = 43;

    private static final int LAYOUT_ACTIVITYINSURANCEFLEX = 44;

    private static final int LAYOUT_ACTIVITYINSURANCELIFE = 45;

    private static final int LAYOUT_ACTIVITYLASTLOCATIONMAP = 46;

    private static final int LAYOUT_ACTIVITYLICENSEPLATE = 47;

    private static final int LAYOUT_ACTIVITYLISTQUESTION = 48;

    /**
     * Index 49 is what the table returns for activity_login. Its case in the inline group 0
     * accepts only the tag layout/activity_login_0.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 49;

    /**
     * Last index of group 0, because (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1. Its case is the
     * final label before the group 0 switch ends in return null.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 50;

    /**
     * First index of group 1 (51 to 100), which getDataBinder handles inline under case 1.
     * LAYOUT_ACTIVITYMAIN = 50 above is the last index of group 0.
     */
    private static final int LAYOUT_ACTIVITYMAINTENANCE = 51;

    private static final int LAYOUT_ACTIVITYMANAGEMENTBIOMETRIC = 52;

    private static final int LAYOUT_ACTIVITYMAPASSISTANCETRACKING = 53;

    /**
     * 54 is stored as a literal for activity_menu_insurance. Group (54 - 1) / 50 = 1 sends it to
     * the inline case 1.
     */
    private static final int LAYOUT_ACTIVITYMENUINSURANCE = 54;

    private static final int LAYOUT_ACTIVITYNPS = 55;

    private static final int LAYOUT_ACTIVITYNPSCONGRATULATION = 56;

    private static final int LAYOUT_ACTIVITYOPTIONLIST = 57;

    private static final int LAYOUT_ACTIVITYPAYMENTCONGRATULATION = 58;

    private static final int LAYOUT_ACTIVITYPAYMENTDOMICILIARYLISTPAY = 59;

    /**
     * Index 60 is in group 1. The second inline switch of getDataBinder dispatches it, not a
     * createBatch method.
     */
    private static final int LAYOUT_ACTIVITYPAYMENTFLEX = 60;

    private static final int LAYOUT_ACTIVITYPAYMENTMETHODDETAIL = 61;

    private static final int LAYOUT_ACTIVITYPAYMENTOPTIONCONGRAT = 62;

    private static final int LAYOUT_ACTIVITYPAYMENTPLAN = 63;

    /**
     * 64 appears as a literal in the static block for activity_payment_quota. It belongs to the
     * run 62 to 70 that the static block writes without constant names.
     */
    private static final int LAYOUT_ACTIVITYPAYMENTQUOTA = 64;

    private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 65;

    private static final int LAYOUT_ACTIVITYPAYMENTUSERFLEX = 66;

    private static final int LAYOUT_ACTIVITYPDF = 67;

    private static final int LAYOUT_ACTIVITYPHOTOSINSPECTION = 68;

    /**
     * Index 69 is written as a literal for activity_plans. If the two stopped matching, the case
     * for activity_plans would be skipped.
     */
    private static final int LAYOUT_ACTIVITYPLANS = 69;

    private static final int LAYOUT_ACTIVITYPLATEINSPECTIONVALIDATION = 70;

    private static final int LAYOUT_ACTIVITYPLATEVALIDATION = 71;

    /**
     * Index 72 gives (72 - 1) / 50 = 71 / 50 = 1, so getDataBinder handles it in the inline case
     * 1.
     */
    private static final int LAYOUT_ACTIVITYPLATES = 72;

    private static final int LAYOUT_ACTIVITYPOLICYDETAIL = 73;

    private static final int LAYOUT_ACTIVITYPREVENTIVECHECK = 74;

    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 75;

    private static final int LAYOUT_ACTIVITYPROFILEINFORMATION = 76;

    private static final int LAYOUT_ACTIVITYPROFILELOCATION = 77;

    private static final int LAYOUT_ACTIVITYQRREQUEST = 78;

    /**
     * 79 is stored as a literal for activity_refund. It is part of the run 76 to 80 that the
     * static block writes as bare numbers.
     */
    private static final int LAYOUT_ACTIVITYREFUND = 79;

    private static final int LAYOUT_ACTIVITYREFUNDTRACING = 80;

    private static final int LAYOUT_ACTIVITYSEARCHPLACE = 81;

    private static final int LAYOUT_ACTIVITYSEARCHPROPERTYCAR = 82;

    private static final int LAYOUT_ACTIVITYSELCONGRATS = 83;

    /**
     * Index 84, group 1. Its case accepts only the tag layout/activity_sel_step_0.
     */
    private static final int LAYOUT_ACTIVITYSELSTEP = 84;

    private static final int LAYOUT_ACTIVITYSINISTER = 85;

    private static final int LAYOUT_ACTIVITYSOATAUTORENEWAL = 86;

    private static final int LAYOUT_ACTIVITYSOATCANCELAUTORENEWALSUCCESS = 87;

    private static final int LAYOUT_ACTIVITYSOATPURCHASE = 88;

    /**
     * Index 89 gives (89 - 1) / 50 = 88 / 50 = 1, so the second inline switch of getDataBinder
     * owns it.
     */
    private static final int LAYOUT_ACTIVITYSUMMARY = 89;

    private static final int LAYOUT_ACTIVITYSUMMARYCOVERAGE = 90;

    private static final int LAYOUT_ACTIVITYTAKECAREPROGRAM = 91;

    private static final int LAYOUT_ACTIVITYTERMCONDITION = 92;

    private static final int LAYOUT_ACTIVITYTHANKSINSPECTION = 93;

    /**
     * Index 94 stays inline in group 1. Only indices from 101 upward leave getDataBinder for a
     * createBatch method.
     */
    private static final int LAYOUT_ACTIVITYUIFORGETMAIN = 94;

    private static final int LAYOUT_ACTIVITYUPDATE = 95;

    private static final int LAYOUT_ACTIVITYUPLOADDOCUMENT = 96;

    private static final int LAYOUT_ACTIVITYVEHRENEWAL = 97;

    private static final int LAYOUT_ACTIVITYVIA = 98;

    /**
     * 99 is written as a literal for activity_view_document in the static block. Its case is in
     * the inline group 1.
     */
    private static final int LAYOUT_ACTIVITYVIEWDOCUMENT = 99;

    /**
     * Last index of group 1: (100 - 1) / 50 = 1, while 101 gives 2. The put for
     * activity_warranty_letter writes the literal 100.
     */
    private static final int LAYOUT_ACTIVITYWARRANTYLETTER = 100;

    /**
     * First index handled outside getDataBinder: (101 - 1) / 50 = 2 selects createBatchTwoBinding.
     * The table stores it as the literal 101 for activity_web_view.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 101;

    private static final int LAYOUT_ACTIVITYWELLCOME = 102;

    private static final int LAYOUT_ACTIVITYWELLNESSCLOSE = 103;

    private static final int LAYOUT_ACTIVITYWELLNESSINTRO = 104;

    private static final int LAYOUT_ACTIVITYWELLNESSQUESTIONS = 105;

    /**
     * Index 106, group (106 - 1) / 50 = 2. Its case in createBatchTwoBinding is the only place
     * that ties activity_wellness_result to the class it builds.
     */
    private static final int LAYOUT_ACTIVITYWELLNESSRESULT = 106;

    private static final int LAYOUT_ACTIVITYWORKSHOPHISTORY = 107;

    private static final int LAYOUT_ACTIVITYWORKSHOPLIST = 108;

    private static final int LAYOUT_ACTIVITYWORKSHOPPREVIEW = 109;

    private static final int LAYOUT_ACTIVITYWORKSHOPSEARCH = 110;

    /**
     * Index 111, the first of the bottom_sheet layouts. Because the numbering follows the order of
     * the layout names, the point where this run starts depends on the names before it.
     */
    private static final int LAYOUT_BOTTOMSHEETASSISTANCEANSWER = 111;

    private static final int LAYOUT_BOTTOMSHEETCLINIC = 112;

    private static final int LAYOUT_BOTTOMSHEETHISTORYDETAIL = 113;

    private static final int LAYOUT_BOTTOMSHEETINFORMATIVE = 114;

    private static final int LAYOUT_BOTTOMSHEETINFORMATIVEPART = 115;

    private static final int LAYOUT_BOTTOMSHEETINSUREDLIST = 116;

    /**
     * 117 is written as a literal for bottom_sheet_option_center, as are 118 and 119 for the next
     * two layouts.
     */
    private static final int LAYOUT_BOTTOMSHEETOPTIONCENTER = 117;

    private static final int LAYOUT_BOTTOMSHEETOPTIONLIST = 118;

    private static final int LAYOUT_BOTTOMSHEETPICKER = 119;

    private static final int LAYOUT_BOTTOMSHEETUPDATECELLPHONE = 120;

    private static final int LAYOUT_BOTTOMSHEETVEHICLEFEATURESEARCH = 121;

    private static final int LAYOUT_BOTTOMSHEETVEHICLEUSE = 122;

    private static final int LAYOUT_BOTTOMSHEETWITHBUTTON = 123;

    private static final int LAYOUT_BOTTOMSHEETWORKSHOP = 124;

    private static final int LAYOUT_CARDAFFILIATEDEBIT = 125;

    /**
     * Literal 126 in the put for card_payment_state, group (126 - 1) / 50 = 2.
     */
    private static final int LAYOUT_CARDPAYMENTSTATE = 126;

    private static final int LAYOUT_CSATBOTTOMSHEET = 127;

    private static final int LAYOUT_CUSTOMBOXSIMPLE = 128;

    private static final int LAYOUT_CUSTOMDICHOTOMOUSQUESTION = 129;

    private static final int LAYOUT_CUSTOMDROPDOWNDIALOG = 130;

    private static final int LAYOUT_CUSTOMEXPANSIONPANEL = 131;

    private static final int LAYOUT_CUSTOMEXPANSIONPANELIMAGE = 132;

    private static final int LAYOUT_CUSTOMTEXTCENTER = 133;

    /**
     * The put for dialog_ami_prime_info writes the literal 134, which must keep matching this
     * constant.
     */
    private static final int LAYOUT_DIALOGAMIPRIMEINFO = 134;

    private static final int LAYOUT_DIALOGCLOSECAMERA = 135;

    private static final int LAYOUT_DIALOGELECTRONICDOCUMENT = 136;

    private static final int LAYOUT_DIALOGFRAGMENTSUMMARY = 137;

    private static final int LAYOUT_DIALOGGUIDEPHOTO = 138;

    private static final int LAYOUT_DIALOGINSPECTION = 139;

    /**
     * The put for dialog_insurance_not_active writes the literal 140, while createBatchTwoBinding
     * compares against this constant.
     */
    private static final int LAYOUT_DIALOGINSURANCENOTACTIVE = 140;

    private static final int LAYOUT_DIALOGPROGRESSBAR = 141;

    private static final int LAYOUT_DIALOGREMEMBER = 142;

    private static final int LAYOUT_DIALOGTURNYOURDEVICE = 143;

    private static final int LAYOUT_FRAGMENTACCOUNT = 144;

    private static final int LAYOUT_FRAGMENTACCOUNTCREATE = 145;

    private static final int LAYOUT_FRAGMENTACCOUNTPASSWORD = 146;

    private static final int LAYOUT_FRAGMENTACCOUNTQUESTION = 147;

    private static final int LAYOUT_FRAGMENTAMIADDFAMILYMEMBER = 148;

    private static final int LAYOUT_FRAGMENTAMIADDNEWMEMBER = 149;

    /**
     * Last index of createBatchTwoBinding: (150 - 1) / 50 = 149 / 50 = 2. The next index, 151,
     * gives 150 / 50 = 3.
     */
    private static final int LAYOUT_FRAGMENTAMIADDITIONALQUESTION = 150;

    /**
     * First index of group 3: (151 - 1) / 50 = 3, so it is routed to createBatchThreeBinding.
     */
    private static final int LAYOUT_FRAGMENTAMIADDITIONALQUESTIONS = 151;

    private static final int LAYOUT_FRAGMENTAMIALMOSTDONE = 152;

    private static final int LAYOUT_FRAGMENTAMICHOOSEPLAN = 153;

    private static final int LAYOUT_FRAGMENTAMICOMPLETEFAMILYREGISTRATION = 154;

    private static final int LAYOUT_FRAGMENTAMICOMPLETEREGISTRATION = 155;

    private static final int LAYOUT_FRAGMENTAMIDPSCHRONICDISEASES = 156;

    private static final int LAYOUT_FRAGMENTAMIDPSCONFIRMANSWERS = 157;

    private static final int LAYOUT_FRAGMENTAMIDPSQUESTIONHASINSURANCE = 158;

    private static final int LAYOUT_FRAGMENTAMIDPSSERIOUSILLNESSQUESTION = 159;

    private static final int LAYOUT_FRAGMENTAMIDPSSMOKEQUESTION = 160;

    private static final int LAYOUT_FRAGMENTAMIFINALPLANSUMMARY = 161;

    private static final int LAYOUT_FRAGMENTAMIHEALTHDECLARATIONDOCUMENTS = 162;

    private static final int LAYOUT_FRAGMENTAMIHOMEDPS = 163;

    /**
     * Index 164 gives (164 - 1) / 50 = 3. It is handled in createBatchThreeBinding, which accepts
     * only the tag layout/fragment_ami_menu_insured_members_0 for it.
     */
    private static final int LAYOUT_FRAGMENTAMIMENUINSUREDMEMBERS = 164;

    private static final int LAYOUT_FRAGMENTAMINERVOUSSYSTEMDISEASES = 165;

    private static final int LAYOUT_FRAGMENTAMINEWCLIENT = 166;

    private static final int LAYOUT_FRAGMENTAMIPAY = 167;

    private static final int LAYOUT_FRAGMENTAMIPAYMENTMETHODS = 168;

    private static final int LAYOUT_FRAGMENTAMIPLANDETAILS = 169;

    private static final int LAYOUT_FRAGMENTAMITHANKSFORQUOTE = 170;

    private static final int LAYOUT_FRAGMENTAMIVALIDATEPERSON = 171;

    private static final int LAYOUT_FRAGMENTAMIVERIFYIDENTITY = 172;

    private static final int LAYOUT_FRAGMENTAMIWELCOME = 173;

    /**
     * Index 174 gives 173 / 50 = 3. It sits next to fragment_ami_menu_insured_members at 164, and
     * the two are told apart only by their tag strings and labels.
     */
    private static final int LAYOUT_FRAGMENTAUTHAMIMENUINSUREDMEMBERS = 174;

    private static final int LAYOUT_FRAGMENTAUTHINSURANCEMENU = 175;

    private static final int LAYOUT_FRAGMENTBENEFICIARY = 176;

    private static final int LAYOUT_FRAGMENTBODYMASSINDEX = 177;

    private static final int LAYOUT_FRAGMENTBRIEFCASE = 178;

    private static final int LAYOUT_FRAGMENTCARDCREATE = 179;

    private static final int LAYOUT_FRAGMENTCARDCREATEUSER = 180;

    private static final int LAYOUT_FRAGMENTCHANGEPLAN = 181;

    private static final int LAYOUT_FRAGMENTCHANGES = 182;

    private static final int LAYOUT_FRAGMENTCHOOSEVEHICLE = 183;

    /**
     * Index 184 gives (184 - 1) / 50 = 3 and is matched in createBatchThreeBinding.
     */
    private static final int LAYOUT_FRAGMENTCLINICERROR = 184;

    private static final int LAYOUT_FRAGMENTCLINICLIST = 185;

    private static final int LAYOUT_FRAGMENTCLINICMAP = 186;

    private static final int LAYOUT_FRAGMENTCOMMENT = 187;

    private static final int LAYOUT_FRAGMENTCONFIG = 188;

    private static final int LAYOUT_FRAGMENTCONFIGLISTCOVERAGE = 189;

    private static final int LAYOUT_FRAGMENTCONFIRM = 190;

    private static final int LAYOUT_FRAGMENTCONFIRMREPLACEDRIVER = 191;

    private static final int LAYOUT_FRAGMENTCONFIRMSEL = 192;

    private static final int LAYOUT_FRAGMENTCONTACT = 193;

    private static final int LAYOUT_FRAGMENTCOVERAGE = 194;

    private static final int LAYOUT_FRAGMENTCOVERAGECONFIGURATION = 195;

    private static final int LAYOUT_FRAGMENTCOVERAGELIFEFLEX = 196;

    private static final int LAYOUT_FRAGMENTDAMAGES = 197;

    private static final int LAYOUT_FRAGMENTDATAREPLACEDRIVER = 198;

    private static final int LAYOUT_FRAGMENTDICHOTOMOUSQUESTION = 199;

    /**
     * Last index of createBatchThreeBinding: (200 - 1) / 50 = 3. Index 201 moves to group 4.
     */
    private static final int LAYOUT_FRAGMENTDOCUMENTINFORMATION = 200;

    /**
     * First index of group 4: (201 - 1) / 50 = 4, so it goes to createBatchFourBinding.
     */
    private static final int LAYOUT_FRAGMENTDOCUMENTREPLACEDRIVER = 201;

    private static final int LAYOUT_FRAGMENTDOCUMENTS = 202;

    private static final int LAYOUT_FRAGMENTEMITSOAT = 203;

    private static final int LAYOUT_FRAGMENTESTABLISHMENT = 204;

    private static final int LAYOUT_FRAGMENTFILTER = 205;

    private static final int LAYOUT_FRAGMENTFILTERWORKSHOP = 206;

    private static final int LAYOUT_FRAGMENTFORGETCONGRATULATION = 207;

    private static final int LAYOUT_FRAGMENTFRACTIONALPAY = 208;

    /**
     * Index 209, the value stored for fragment_home. It gives 208 / 50 = 4.
     */
    private static final int LAYOUT_FRAGMENTHOME = 209;

    private static final int LAYOUT_FRAGMENTINFORMATIONADDRESS = 210;

    private static final int LAYOUT_FRAGMENTINSPECTIONEMPTY = 211;

    private static final int LAYOUT_FRAGMENTINSTRUCTIONS = 212;

    private static final int LAYOUT_FRAGMENTINSURANCE = 213;

    private static final int LAYOUT_FRAGMENTINSURANCEMENU = 214;

    private static final int LAYOUT_FRAGMENTINVESTMENT = 215;

    private static final int LAYOUT_FRAGMENTLOCATION = 216;

    private static final int LAYOUT_FRAGMENTMODIFICATIONS = 217;

    private static final int LAYOUT_FRAGMENTPAYMENT = 218;

    /**
     * Index 219 gives (219 - 1) / 50 = 4 and is handled in createBatchFourBinding.
     */
    private static final int LAYOUT_FRAGMENTPAYMENTCARD = 219;

    private static final int LAYOUT_FRAGMENTPAYMENTDATAQUOTE = 220;

    private static final int LAYOUT_FRAGMENTPAYMENTDOMICILIARY = 221;

    private static final int LAYOUT_FRAGMENTPAYMENTKM = 222;

    private static final int LAYOUT_FRAGMENTPAYMENTLOADING = 223;

    private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 224;

    private static final int LAYOUT_FRAGMENTPAYMENTPAYMETHOD = 225;

    private static final int LAYOUT_FRAGMENTPAYMENTSCHEDULE = 226;

    private static final int LAYOUT_FRAGMENTPAYMENTUSER = 227;

    private static final int LAYOUT_FRAGMENTPERSONALDATAREVIEW = 228;

    private static final int LAYOUT_FRAGMENTPHOTOREQUEST = 229;

    private static final int LAYOUT_FRAGMENTPLAN = 230;

    private static final int LAYOUT_FRAGMENTPLANDETAIL = 231;

    private static final int LAYOUT_FRAGMENTPOLICY = 232;

    private static final int LAYOUT_FRAGMENTPOLICYDOMI = 233;

    /**
     * Index 234 gives 233 / 50 = 4. Its case accepts only layout/fragment_policy_life_flex_0.
     */
    private static final int LAYOUT_FRAGMENTPOLICYLIFEFLEX = 234;

    private static final int LAYOUT_FRAGMENTPROCESS = 235;

    private static final int LAYOUT_FRAGMENTPROCESSREQUEST = 236;

    private static final int LAYOUT_FRAGMENTPROCESSTRACING = 237;

    private static final int LAYOUT_FRAGMENTPRODUCTS = 238;

    private static final int LAYOUT_FRAGMENTQRCODE = 239;

    private static final int LAYOUT_FRAGMENTQRHOW = 240;

    private static final int LAYOUT_FRAGMENTQUESTION = 241;

    private static final int LAYOUT_FRAGMENTREFUNDINSTRUCTIONS = 242;

    private static final int LAYOUT_FRAGMENTRENEWSOATCONGRATULATIONS = 243;

    private static final int LAYOUT_FRAGMENTRENEWALAMIAFFILIATECARD = 244;

    private static final int LAYOUT_FRAGMENTRENEWALAMICOMPLETEDATA = 245;

    private static final int LAYOUT_FRAGMENTRENEWALAMIDETAIL = 246;

    private static final int LAYOUT_FRAGMENTRENEWALAMISUCCESS = 247;

    private static final int LAYOUT_FRAGMENTRENEWALVEHAFFILIATECARD = 248;

    private static final int LAYOUT_FRAGMENTRENEWALVEHCOMPLETEDATA = 249;

    /**
     * Last index of group 4: (250 - 1) / 50 = 4, while 251 gives 5.
     */
    private static final int LAYOUT_FRAGMENTRENEWALVEHDETAIL = 250;

    /**
     * First index of group 5: (251 - 1) / 50 = 5, so it goes to createBatchFiveBinding.
     */
    private static final int LAYOUT_FRAGMENTRENEWALVEHSUCCESS = 251;

    private static final int LAYOUT_FRAGMENTREVIEW = 252;

    private static final int LAYOUT_FRAGMENTSALESBANNER = 253;

    private static final int LAYOUT_FRAGMENTSELINSTRUCTIONS = 254;

    private static final int LAYOUT_FRAGMENTSELQUESTION = 255;

    private static final int LAYOUT_FRAGMENTSERVICE = 256;

    private static final int LAYOUT_FRAGMENTSIMPLESELQUESTION = 257;

    private static final int LAYOUT_FRAGMENTSOATAUTOMATICRENEWALSUCCESS = 258;

    private static final int LAYOUT_FRAGMENTSOATCONGRATULATIONS = 259;

    private static final int LAYOUT_FRAGMENTSOATCREATEPAYMENTCARD = 260;

    private static final int LAYOUT_FRAGMENTSOATPAYMENTAUTORENEWAL = 261;

    private static final int LAYOUT_FRAGMENTSOATPAYMENTMETHODS = 262;

    private static final int LAYOUT_FRAGMENTSOATQUOTEA = 263;

    /**
     * Index 264 gives 263 / 50 = 5 and is matched in createBatchFiveBinding.
     */
    private static final int LAYOUT_FRAGMENTSTORE = 264;

    private static final int LAYOUT_FRAGMENTTAKECAREDETAIL = 265;

    private static final int LAYOUT_FRAGMENTTAKECAREREGISTRATION = 266;

    private static final int LAYOUT_FRAGMENTTAKECARESUCCESS = 267;

    private static final int LAYOUT_FRAGMENTTERMSPAYMENT = 268;

    private static final int LAYOUT_FRAGMENTUIFORGETOTP = 269;

    private static final int LAYOUT_FRAGMENTUIFORGETPASSWORD = 270;

    private static final int LAYOUT_FRAGMENTUIFORGETQUESTION = 271;

    private static final int LAYOUT_FRAGMENTUIFORGETVALIDATE = 272;

    private static final int LAYOUT_FRAGMENTUIFORGETVERIFICATION = 273;

    private static final int LAYOUT_FRAGMENTVALIDDATA = 274;

    private static final int LAYOUT_FRAGMENTVEHICLEEDIT = 275;

    private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATION = 276;

    private static final int LAYOUT_FRAGMENTWEBSALESFLOW = 277;

    private static final int LAYOUT_FRAGMENTWELLNESSCONTOURQUESTION = 278;

    private static final int LAYOUT_FRAGMENTWELLNESSTALLQUESTION = 279;

    private static final int LAYOUT_FRAGMENTWELLNESSWEIGHTQUESTION = 280;

    private static final int LAYOUT_FRAGMENTZONES = 281;

    /**
     * Index 282 gives (282 - 1) / 50 = 5. It is the first of the item_insured layouts.
     */
    private static final int LAYOUT_ITEMINSUREDNOEDIT = 282;

    private static final int LAYOUT_ITEMINSUREDSIMPLE = 283;

    private static final int LAYOUT_ITEMINSUREDSUMMARY = 284;

    /**
     * The numbers follow the letter order of the names, so section four (285) comes before section
     * one (286), three (287) and two (288).
     */
    private static final int LAYOUT_LAYOUTHOMESECTIONFOUR = 285;

    private static final int LAYOUT_LAYOUTHOMESECTIONONE = 286;

    private static final int LAYOUT_LAYOUTHOMESECTIONTHREE = 287;

    private static final int LAYOUT_LAYOUTHOMESECTIONTWO = 288;

    private static final int LAYOUT_LAYOUTLOADER = 289;

    private static final int LAYOUT_LAYOUTREFUNDTRACINGERROR = 290;

    private static final int LAYOUT_PAYMENTCARDUSER = 291;

    private static final int LAYOUT_PAYMENTCREATECARD = 292;

    private static final int LAYOUT_PAYMENTCREATECARDRENEWAL = 293;

    private static final int LAYOUT_PAYMENTDETAILCARD = 294;

    private static final int LAYOUT_PAYMENTRECYCLERCARDLIST = 295;

    private static final int LAYOUT_PAYMENTROWPAYMETHOD = 296;

    private static final int LAYOUT_RECYCLERITEMANSWERRADIO = 297;

    private static final int LAYOUT_RECYCLERITEMCLINICLIST = 298;

    private static final int LAYOUT_RECYCLERITEMCLINICMAP = 299;

    /**
     * Last index of group 5: (300 - 1) / 50 = 5, while 301 gives 6.
     */
    private static final int LAYOUT_RECYCLERITEMCLINICPREVENTIVECHECK = 300;

    /**
     * First index of group 6: (301 - 1) / 50 = 6, so it goes to createBatchSixBinding.
     */
    private static final int LAYOUT_RECYCLERITEMLOADINGCARD = 301;

    private static final int LAYOUT_RECYCLERITEMLOADINGSIMPLE = 302;

    private static final int LAYOUT_RECYCLERITEMPLACE = 303;

    private static final int LAYOUT_RECYCLERITEMQRCODE = 304;

    private static final int LAYOUT_RECYCLERITEMQRESTABLISHMENT = 305;

    private static final int LAYOUT_RECYCLERITEMQRHOW = 306;

    private static final int LAYOUT_RECYCLERITEMQUESTIONCHECK = 307;

    private static final int LAYOUT_RECYCLERITEMQUESTIONRADIO = 308;

    private static final int LAYOUT_RECYCLERITEMREFUNDTRACING = 309;

    private static final int LAYOUT_RECYCLERITEMREFUNDTRACINGHEADER = 310;

    private static final int LAYOUT_RECYCLERITEMSERVICESHOME = 311;

    private static final int LAYOUT_RECYCLERPAYMENTMANAGEMENT = 312;

    private static final int LAYOUT_RECYCLERPAYMENTQUOTES = 313;

    private static final int LAYOUT_RECYCLERPAYMENTRECORD = 314;

    /**
     * Index 315 gives 314 / 50 = 6 and is handled in createBatchSixBinding.
     */
    private static final int LAYOUT_ROWADVANCEIMAGE = 315;

    private static final int LAYOUT_ROWASSISTANCEQUESTION = 316;

    private static final int LAYOUT_ROWASSISTANCETRACKINGDETAIL = 317;

    private static final int LAYOUT_ROWASSISTANCETRACKINGDETAILACTIVE = 318;

    private static final int LAYOUT_ROWBODYMASSINDEX = 319;

    private static final int LAYOUT_ROWBOTTOMSHEETASSISTANCEANSWER = 320;

    private static final int LAYOUT_ROWBOTTOMSHEETOPTION = 321;

    private static final int LAYOUT_ROWBOTTOMSHEETOPTIONCENTER = 322;

    private static final int LAYOUT_ROWCARDWELLNESS = 323;

    private static final int LAYOUT_ROWCHANGESQUESTION = 324;

    private static final int LAYOUT_ROWCOMPLETEFAMILYINFO = 325;

    private static final int LAYOUT_ROWCONSIDERATIONPAYMENT = 326;

    private static final int LAYOUT_ROWCONSUMEDHISTORY = 327;

    private static final int LAYOUT_ROWCONSUMEDHISTORYHOME = 328;

    private static final int LAYOUT_ROWCONTACT = 329;

    private static final int LAYOUT_ROWCONTENTINSURANCEFLEX = 330;

    private static final int LAYOUT_ROWCONTENTPLANCOVERAGE = 331;

    private static final int LAYOUT_ROWCONTENTSUMMARYCOVERAGE = 332;

    private static final int LAYOUT_ROWCOVERAGE = 333;

    /**
     * Index 334 gives (334 - 1) / 50 = 6.
     */
    private static final int LAYOUT_ROWCOVERAGEITEM = 334;

    private static final int LAYOUT_ROWDIAGNOSIS = 335;

    private static final int LAYOUT_ROWDOCTEBENEFIT = 336;

    private static final int LAYOUT_ROWDOCUMENTMANDATORY = 337;

    private static final int LAYOUT_ROWDOCUMENTS = 338;

    private static final int LAYOUT_ROWDOTANDDESCRIPTION = 339;

    private static final int LAYOUT_ROWFAMILYMEMBER = 340;

    private static final int LAYOUT_ROWFAMILYMEMBERINSURANCEINFO = 341;

    private static final int LAYOUT_ROWFILTERCHECK = 342;

    private static final int LAYOUT_ROWHEALTHINSURANCEPLAN = 343;

    private static final int LAYOUT_ROWINFOICON = 344;

    private static final int LAYOUT_ROWINFORMATION = 345;

    private static final int LAYOUT_ROWINSPECTIONOBSERVED = 346;

    private static final int LAYOUT_ROWINSTRUCTIONSINSPECTION = 347;

    private static final int LAYOUT_ROWINSURANCEAFFILIATE = 348;

    private static final int LAYOUT_ROWINSURANCEFLEX = 349;

    /**
     * Last index of group 6: (350 - 1) / 50 = 6, while 351 gives 7.
     */
    private static final int LAYOUT_ROWINSURANCEPRODUCT = 350;

    /**
     * First index of group 7: (351 - 1) / 50 = 7, so it goes to createBatchSevenBinding.
     */
    private static final int LAYOUT_ROWLOCATION = 351;

    private static final int LAYOUT_ROWMODIFICATIONITEM = 352;

    private static final int LAYOUT_ROWNPSOPTIONS = 353;

    private static final int LAYOUT_ROWOPTION = 354;

    private static final int LAYOUT_ROWOPTIONFILTER = 355;

    private static final int LAYOUT_ROWPARENTINSURANCES = 356;

    private static final int LAYOUT_ROWPAYMENT = 357;

    private static final int LAYOUT_ROWPAYMENTDUES = 358;

    private static final int LAYOUT_ROWPAYMENTQUOTE = 359;

    private static final int LAYOUT_ROWPICKER = 360;

    private static final int LAYOUT_ROWPLATE = 361;

    private static final int LAYOUT_ROWPREVENTIVECHECKITEM = 362;

    private static final int LAYOUT_ROWPREVENTIVECHECKSUBITEM = 363;

    /**
     * Index 364 gives 363 / 50 = 7. Its case in createBatchSevenBinding accepts only
     * layout/row_preventive_check_unit_0.
     */
    private static final int LAYOUT_ROWPREVENTIVECHECKUNIT = 364;

    private static final int LAYOUT_ROWPRICES = 365;

    private static final int LAYOUT_ROWPROCESSANDCLAIM = 366;

    private static final int LAYOUT_ROWPRODUCTS = 367;

    private static final int LAYOUT_ROWPROPERTYCAR = 368;

    private static final int LAYOUT_ROWREFUNDDOCUMENTS = 369;

    private static final int LAYOUT_ROWREFUNDDOCUMENTSMAIN = 370;

    private static final int LAYOUT_ROWREFUNDDOCUMENTSREQUIRED = 371;

    private static final int LAYOUT_ROWREFUNDINTRUCTIONS = 372;

    private static final int LAYOUT_ROWREVIEWPHOTO = 373;

    private static final int LAYOUT_ROWSCHEDULE = 374;

    private static final int LAYOUT_ROWSELECTVEHICLEFEATURE = 375;

    private static final int LAYOUT_ROWSELECTVEHICLEUSE = 376;

    private static final int LAYOUT_ROWSERVICES = 377;

    private static final int LAYOUT_ROWSINISTERPICKUPDOCUMENTS = 378;

    /**
     * Index 379 gives (379 - 1) / 50 = 7.
     */
    private static final int LAYOUT_ROWSOATCARD = 379;

    private static final int LAYOUT_ROWSOATCOVERAGE = 380;

    private static final int LAYOUT_ROWSOATPLATE = 381;

    private static final int LAYOUT_ROWSPECIALIST = 382;

    private static final int LAYOUT_ROWSUMMARYCOVERAGE = 383;

    private static final int LAYOUT_ROWTAKECAREPROGRAMCHECK = 384;

    private static final int LAYOUT_ROWTAKECAREPROGRAMITEM = 385;

    private static final int LAYOUT_ROWTAKECAREPROGRAMSUBITEM = 386;

    private static final int LAYOUT_ROWTAKECAREPROGRAMUNIT = 387;

    private static final int LAYOUT_ROWTERMSPAYMENT = 388;

    private static final int LAYOUT_ROWTYPEDAMAGEREVIEW = 389;

    private static final int LAYOUT_ROWVIA = 390;

    private static final int LAYOUT_ROWVPDETAILLISTCOVERAGE = 391;

    private static final int LAYOUT_ROWWARRANTYLETTER = 392;

    private static final int LAYOUT_ROWWORKSHOP = 393;

    private static final int LAYOUT_ROWWORKSHOPCARDS = 394;

    private static final int LAYOUT_ROWZONEBOTTOMSHEET = 395;

    private static final int LAYOUT_ROWZONEINSPECTION = 396;

    /**
     * Index 397 gives 396 / 50 = 7. The constant name and the layout key are read exactly as
     * written, so their spelling must match the resource name used in the put.
     */
    private static final int LAYOUT_SHIMERINSURANCEPAYMENTHEADER = 397;

    private static final int LAYOUT_SHIMMERAMOUNTFINANCING = 398;

    private static final int LAYOUT_SHIMMERASSISTANCEQUESTION = 399;

    /**
     * Last index of group 7: (400 - 1) / 50 = 7, while 401 gives 8.
     */
    private static final int LAYOUT_SHIMMERDETAILPLANPAYMENT = 400;

    /**
     * First index of group 8: (401 - 1) / 50 = 8, so it goes to createBatchEightBinding.
     */
    private static final int LAYOUT_SHIMMERREFUND = 401;

    private static final int LAYOUT_SHIMMERREFUNDTRACING = 402;

    private static final int LAYOUT_SHIMMERROWASSISTANCEQUESTION = 403;

    private static final int LAYOUT_SHIMMERTAKECAREPROGRAM = 404;

    private static final int LAYOUT_SHIMMERTERMSPAYMENT = 405;

    /**
     * Index 406 gives 405 / 50 = 8 and is handled in createBatchEightBinding.
     */
    private static final int LAYOUT_TOOLBARDETAIL = 406;

    private static final int LAYOUT_UIKITROWBRIEFCASE = 407;

    private static final int LAYOUT_UIKITROWCOVERAGEITEMLIFEFLEX = 408;

    private static final int LAYOUT_UIKITROWCOVERAGEPARENTLIFEFLEX = 409;

    private static final int LAYOUT_UIKITROWINVESTMENT = 410;

    private static final int LAYOUT_UIKITROWPOLICELISTDOC = 411;

    private static final int LAYOUT_UIKITROWPOLICETICKETPAY = 412;

    private static final int LAYOUT_UIRECYCLERITEMQUESTIONCHECK = 413;

    private static final int LAYOUT_UIRECYCLERITEMQUESTIONCHECKFORGET = 414;

    /**
     * Index 415 gives (415 - 1) / 50 = 8, one below the highest index.
     */
    private static final int LAYOUT_UIRECYCLERITEMVEHICLERENEWAL = 415;

    /**
     * Highest index. Indices up to 450 can be added to createBatchEightBinding. Index 451 gives
     * (451 - 1) / 50 = 9, which getDataBinder has no case for, so it would return null.
     */
    private static final int LAYOUT_ZONEBOTTOMSHEETFRAGMENT = 416;

    /**
     * Filled once in the static initializer. Keys are R.layout ids and values are the indices
     * above. The field is public, so any code holding it reads the same table that getDataBinder
     * use.
     */
    public static final SparseIntArray layoutIdToIndex;

    //查找表统一缓存当前所有类型布局
    static {
        // The initial capacity of 416 equals the number of puts below, so the backing arrays are
        // sized once and do not grow while the table is filled. The JVM runs this block when the
        // class initializes, before any outside code can read the field.
        layoutIdToIndex = new SparseIntArray(416);
        // The value is written as the literal 1 rather than LAYOUT_ACTIVITYACCOUNTCONGRATULATION.
        // It must stay equal to that constant, because getDataBinder compares the looked-up value against
        // the constant in its case labels.
        layoutIdToIndex.put(R.layout.activity_account_congratulation,
                1);
        // The key is the layout's resource id and the value is its dense index. SparseIntArray
        // keeps its keys sorted and finds them by binary search, so the order of these puts does
        // not affect lookups; only the values must be right.
        layoutIdToIndex.put(R.layout.activity_account_main, LAYOUT_ACTIVITYACCOUNTMAIN);
        layoutIdToIndex.put(R.layout.activity_account_verify, LAYOUT_ACTIVITYACCOUNTVERIFY);
        // The literal 4 must equal LAYOUT_ACTIVITYADDITIONAL. getDataBinder compares the value it
        // reads back against that constant, so a mismatch sends the lookup to another label or to
        // return null.
        layoutIdToIndex.put(R.layout.activity_additional, 4);
        // Literal 5 is the value of LAYOUT_ACTIVITYADDRESSMAP, group (5 - 1) / 50 = 0.
        layoutIdToIndex.put(R.layout.activity_address_map, 5);
        // Literal 6 stands for LAYOUT_ACTIVITYADVANCEIMAGE and has to stay equal to it.
        layoutIdToIndex.put(R.layout.activity_advance_image, 6);
        layoutIdToIndex.put(R.layout.activity_advanced, LAYOUT_ACTIVITYADVANCED);
        layoutIdToIndex.put(R.layout.activity_affiliate_debit, LAYOUT_ACTIVITYAFFILIATEDEBIT);
        layoutIdToIndex.put(R.layout.activity_affiliate_insurance,
                LAYOUT_ACTIVITYAFFILIATEINSURANCE);
        // 10 here must match LAYOUT_ACTIVITYAMIRENEWAL, the label of the activity_ami_renewal case
        // in the inline group 0.
        layoutIdToIndex.put(R.layout.activity_ami_renewal, 10);
        layoutIdToIndex.put(R.layout.activity_approval_main, LAYOUT_ACTIVITYAPPROVALMAIN);
        layoutIdToIndex.put(R.layout.activity_assistance, LAYOUT_ACTIVITYASSISTANCE);
        // The literal 13 mirrors LAYOUT_ACTIVITYASSISTANCESUMMARY. If only the constant were
        // renumbered, activity_assistance_summary would still be looked up as 13 and would miss
        // its case.
        layoutIdToIndex.put(R.layout.activity_assistance_summary, 13);
        // Literal 14 for activity_biometric_activated, equal to LAYOUT_ACTIVITYBIOMETRICACTIVATED.
        layoutIdToIndex.put(R.layout.activity_biometric_activated, 14);
        layoutIdToIndex.put(R.layout.activity_biometric_register, LAYOUT_ACTIVITYBIOMETRICREGISTER);
        // Literal 16 for activity_biometric_terms, equal to LAYOUT_ACTIVITYBIOMETRICTERMS, group
        // 0.
        layoutIdToIndex.put(R.layout.activity_biometric_terms, 16);
        layoutIdToIndex.put(R.layout.activity_camera_inspection, LAYOUT_ACTIVITYCAMERAINSPECTION);
        layoutIdToIndex.put(R.layout.activity_card_create, LAYOUT_ACTIVITYCARDCREATE);
        layoutIdToIndex.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
        layoutIdToIndex.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutIdToIndex.put(R.layout.activity_check_in_main, LAYOUT_ACTIVITYCHECKINMAIN);
        layoutIdToIndex.put(R.layout.activity_clinic_history, LAYOUT_ACTIVITYCLINICHISTORY);
        layoutIdToIndex.put(R.layout.activity_clinic_list, LAYOUT_ACTIVITYCLINICLIST);
        layoutIdToIndex.put(R.layout.activity_clinic_main, LAYOUT_ACTIVITYCLINICMAIN);
        layoutIdToIndex.put(R.layout.activity_clinic_seacrh, LAYOUT_ACTIVITYCLINICSEACRH);
        layoutIdToIndex.put(R.layout.activity_confirm_affiliate_card,
                LAYOUT_ACTIVITYCONFIRMAFFILIATECARD);
        // The literals 27, 28 and 29 on this put and the next two equal the three congrats
        // constants, in that order.
        layoutIdToIndex.put(R.layout.activity_congrats, 27);
        layoutIdToIndex.put(R.layout.activity_congrats_approval, 28);
        layoutIdToIndex.put(R.layout.activity_congrats_check_in, 29);
        layoutIdToIndex.put(R.layout.activity_congrats_replace_driver,
                LAYOUT_ACTIVITYCONGRATSREPLACEDRIVER);
        layoutIdToIndex.put(R.layout.activity_congratulation, LAYOUT_ACTIVITYCONGRATULATION);
        layoutIdToIndex.put(R.layout.activity_constancy_pay, LAYOUT_ACTIVITYCONSTANCYPAY);
        // 33 and 34 on this put and the next equal LAYOUT_ACTIVITYCONSUMEHISTORY and
        // LAYOUT_ACTIVITYCONSUMEHISTORYMAP.
        layoutIdToIndex.put(R.layout.activity_consume_history, 33);
        layoutIdToIndex.put(R.layout.activity_consume_history_map, 34);
        layoutIdToIndex.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
        // The key and the constant have different names here. The binding is chosen by the index
        // 36, and its case checks the tag layout/activity_beldavo_services_0.
        layoutIdToIndex.put(R.layout.activity_beldavo_services, LAYOUT_ACTIVITYDOCTESERVICES);
        layoutIdToIndex.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        // Literal 38 equals LAYOUT_ACTIVITYFILTEROPTIONS.
        layoutIdToIndex.put(R.layout.activity_filter_options, 38);
        layoutIdToIndex.put(R.layout.activity_filter_workshop, LAYOUT_ACTIVITYFILTERWORKSHOP);
        layoutIdToIndex.put(R.layout.activity_forget_congratulation,
                LAYOUT_ACTIVITYFORGETCONGRATULATION);
        layoutIdToIndex.put(R.layout.activity_inspection,
                LAYOUT_ACTIVITYINSPECTION);
        layoutIdToIndex.put(R.layout.activity_inspection_observed,
                LAYOUT_ACTIVITYINSPECTIONOBSERVED);
        layoutIdToIndex.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
        layoutIdToIndex.put(R.layout.activity_insurance_flex,
                LAYOUT_ACTIVITYINSURANCEFLEX);
        layoutIdToIndex.put(R.layout.activity_insurance_life,
                LAYOUT_ACTIVITYINSURANCELIFE);
        // 46 and 47 on this put and the next match LAYOUT_ACTIVITYLASTLOCATIONMAP and
        // LAYOUT_ACTIVITYLICENSEPLATE.
        layoutIdToIndex.put(R.layout.activity_last_location_map, 46);
        layoutIdToIndex.put(R.layout.activity_license_plate, 47);
        layoutIdToIndex.put(R.layout.activity_list_question, LAYOUT_ACTIVITYLISTQUESTION);
        layoutIdToIndex.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // activity_main takes 50, the last value that (index - 1) / 50 maps to group 0.
        layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        // activity_maintenance takes 51, the first value of group 1: (51 - 1) / 50 = 1.
        layoutIdToIndex.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
        layoutIdToIndex.put(R.layout.activity_management_biometric,
                LAYOUT_ACTIVITYMANAGEMENTBIOMETRIC);
        layoutIdToIndex.put(R.layout.activity_map_assistance_tracking,
                LAYOUT_ACTIVITYMAPASSISTANCETRACKING);
        // Literal 54, equal to LAYOUT_ACTIVITYMENUINSURANCE, in group 1.
        layoutIdToIndex.put(R.layout.activity_menu_insurance, 54);
        layoutIdToIndex.put(R.layout.activity_nps, LAYOUT_ACTIVITYNPS);
        layoutIdToIndex.put(R.layout.activity_nps_congratulation,
                LAYOUT_ACTIVITYNPSCONGRATULATION);
        layoutIdToIndex.put(R.layout.activity_option_list, LAYOUT_ACTIVITYOPTIONLIST);
        layoutIdToIndex.put(R.layout.activity_payment_congratulation,
                LAYOUT_ACTIVITYPAYMENTCONGRATULATION);
        layoutIdToIndex.put(R.layout.activity_payment_domiciliary_list_pay,
                LAYOUT_ACTIVITYPAYMENTDOMICILIARYLISTPAY);
        layoutIdToIndex.put(R.layout.activity_payment_flex, LAYOUT_ACTIVITYPAYMENTFLEX);
        layoutIdToIndex.put(R.layout.activity_payment_method_detail,
                LAYOUT_ACTIVITYPAYMENTMETHODDETAIL);
        // This put and the eight after it write 62 through 70 as literals. Each must equal the
        // matching LAYOUT_ constant, in the same order as the constants above.
        layoutIdToIndex.put(R.layout.activity_payment_option_congrat, 62);
        layoutIdToIndex.put(R.layout.activity_payment_plan, 63);
        layoutIdToIndex.put(R.layout.activity_payment_quota, 64);
        layoutIdToIndex.put(R.layout.activity_payment_record, 65);
        layoutIdToIndex.put(R.layout.activity_payment_user_flex, 66);
        layoutIdToIndex.put(R.layout.activity_pdf, 67);
        layoutIdToIndex.put(R.layout.activity_photos_inspection, 68);
        layoutIdToIndex.put(R.layout.activity_plans, 69);
        // 70 is the last value of that literal run. The next put goes back to naming
        // LAYOUT_ACTIVITYPLATEVALIDATION, which is 71.
        layoutIdToIndex.put(R.layout.activity_plate_inspection_validation, 70);
        layoutIdToIndex.put(R.layout.activity_plate_validation, LAYOUT_ACTIVITYPLATEVALIDATION);
        layoutIdToIndex.put(R.layout.activity_plates, LAYOUT_ACTIVITYPLATES);
        layoutIdToIndex.put(R.layout.activity_policy_detail, LAYOUT_ACTIVITYPOLICYDETAIL);
        layoutIdToIndex.put(R.layout.activity_preventive_check, LAYOUT_ACTIVITYPREVENTIVECHECK);
        layoutIdToIndex.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        // 76 to 80 are written as literals on this put and the next four. They match the constants
        // from LAYOUT_ACTIVITYPROFILEINFORMATION to LAYOUT_ACTIVITYREFUNDTRACING.
        layoutIdToIndex.put(R.layout.activity_profile_information, 76);
        layoutIdToIndex.put(R.layout.activity_profile_location, 77);
        layoutIdToIndex.put(R.layout.activity_qr_request, 78);
        layoutIdToIndex.put(R.layout.activity_refund, 79);
        layoutIdToIndex.put(R.layout.activity_refund_tracing, 80);
        layoutIdToIndex.put(R.layout.activity_search_place, LAYOUT_ACTIVITYSEARCHPLACE);
        layoutIdToIndex.put(R.layout.activity_search_property_car,
                LAYOUT_ACTIVITYSEARCHPROPERTYCAR);
        layoutIdToIndex.put(R.layout.activity_sel_congrats, LAYOUT_ACTIVITYSELCONGRATS);
        layoutIdToIndex.put(R.layout.activity_sel_step, LAYOUT_ACTIVITYSELSTEP);
        layoutIdToIndex.put(R.layout.activity_sinister, LAYOUT_ACTIVITYSINISTER);
        layoutIdToIndex.put(R.layout.activity_soat_auto_renewal,
                LAYOUT_ACTIVITYSOATAUTORENEWAL);
        layoutIdToIndex.put(R.layout.activity_soat_cancel_auto_renewal_success,
                LAYOUT_ACTIVITYSOATCANCELAUTORENEWALSUCCESS);
        layoutIdToIndex.put(R.layout.activity_soat_purchase, LAYOUT_ACTIVITYSOATPURCHASE);
        layoutIdToIndex.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
        layoutIdToIndex.put(R.layout.activity_summary_coverage, LAYOUT_ACTIVITYSUMMARYCOVERAGE);
        layoutIdToIndex.put(R.layout.activity_take_care_program, LAYOUT_ACTIVITYTAKECAREPROGRAM);
        layoutIdToIndex.put(R.layout.activity_term_condition, LAYOUT_ACTIVITYTERMCONDITION);
        // Literal 93 for activity_thanks_inspection, equal to LAYOUT_ACTIVITYTHANKSINSPECTION.
        layoutIdToIndex.put(R.layout.activity_thanks_inspection, 93);
        layoutIdToIndex.put(R.layout.activity_ui_forget_main, LAYOUT_ACTIVITYUIFORGETMAIN);
        layoutIdToIndex.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        layoutIdToIndex.put(R.layout.activity_upload_document,
                LAYOUT_ACTIVITYUPLOADDOCUMENT);
        // 97 to 101 follow as literals on this put and the next four. 100 is the last index
        // getDataBinder handles inline; 101 gives (101 - 1) / 50 = 2 and goes to
        // createBatchTwoBinding.
        layoutIdToIndex.put(R.layout.activity_veh_renewal, 97);
        layoutIdToIndex.put(R.layout.activity_via, 98);
        layoutIdToIndex.put(R.layout.activity_view_document, 99);
        layoutIdToIndex.put(R.layout.activity_warranty_letter, 100);
        // activity_web_view is 101, the first layout sent to createBatchTwoBinding rather than to
        // the inline switches.
        layoutIdToIndex.put(R.layout.activity_web_view, 101);
        layoutIdToIndex.put(R.layout.activity_wellcome, LAYOUT_ACTIVITYWELLCOME);
        // The literals 103, 104 and 105 on this put and the next two equal the three wellness
        // constants before LAYOUT_ACTIVITYWELLNESSRESULT.
        layoutIdToIndex.put(R.layout.activity_wellness_close, 103);
        layoutIdToIndex.put(R.layout.activity_wellness_intro, 104);
        layoutIdToIndex.put(R.layout.activity_wellness_questions, 105);
        layoutIdToIndex.put(R.layout.activity_wellness_result, LAYOUT_ACTIVITYWELLNESSRESULT);
        layoutIdToIndex.put(R.layout.activity_workshop_history,
                LAYOUT_ACTIVITYWORKSHOPHISTORY);
        layoutIdToIndex.put(R.layout.activity_workshop_list, LAYOUT_ACTIVITYWORKSHOPLIST);
        layoutIdToIndex.put(R.layout.activity_workshop_preview,
                LAYOUT_ACTIVITYWORKSHOPPREVIEW);
        layoutIdToIndex.put(R.layout.activity_workshop_search,
                LAYOUT_ACTIVITYWORKSHOPSEARCH);
        // bottom_sheet_assistance_answer gets 111. createBatchTwoBinding builds its binding after
        // (111 - 1) / 50 = 2.
        layoutIdToIndex.put(R.layout.bottom_sheet_assistance_answer,
                LAYOUT_BOTTOMSHEETASSISTANCEANSWER);
        layoutIdToIndex.put(R.layout.bottom_sheet_clinic, LAYOUT_BOTTOMSHEETCLINIC);
        layoutIdToIndex.put(R.layout.bottom_sheet_history_detail,
                LAYOUT_BOTTOMSHEETHISTORYDETAIL);
        layoutIdToIndex.put(R.layout.bottom_sheet_informative, LAYOUT_BOTTOMSHEETINFORMATIVE);
        layoutIdToIndex.put(R.layout.bottom_sheet_informative_part,
                LAYOUT_BOTTOMSHEETINFORMATIVEPART);
        layoutIdToIndex.put(R.layout.bottom_sheet_insured_list, LAYOUT_BOTTOMSHEETINSUREDLIST);
        // 117, 118 and 119 are literals for the option_center, option_list and picker bottom
        // sheets, equal to their constants.
        layoutIdToIndex.put(R.layout.bottom_sheet_option_center, 117);
        layoutIdToIndex.put(R.layout.bottom_sheet_option_list, 118);
        layoutIdToIndex.put(R.layout.bottom_sheet_picker, 119);
        layoutIdToIndex.put(R.layout.bottom_sheet_update_cellphone,
                LAYOUT_BOTTOMSHEETUPDATECELLPHONE);
        layoutIdToIndex.put(R.layout.bottom_sheet_vehicle_feature_search,
                LAYOUT_BOTTOMSHEETVEHICLEFEATURESEARCH);
        layoutIdToIndex.put(R.layout.bottom_sheet_vehicle_use, LAYOUT_BOTTOMSHEETVEHICLEUSE);
        layoutIdToIndex.put(R.layout.bottom_sheet_with_button, LAYOUT_BOTTOMSHEETWITHBUTTON);
        layoutIdToIndex.put(R.layout.bottom_sheet_workshop, LAYOUT_BOTTOMSHEETWORKSHOP);
        layoutIdToIndex.put(R.layout.card_affiliate_debit, LAYOUT_CARDAFFILIATEDEBIT);
        // Literal 126 for card_payment_state, equal to LAYOUT_CARDPAYMENTSTATE.
        layoutIdToIndex.put(R.layout.card_payment_state, 126);
        layoutIdToIndex.put(R.layout.csat_bottom_sheet, LAYOUT_CSATBOTTOMSHEET);
        layoutIdToIndex.put(R.layout.custom_box_simple, LAYOUT_CUSTOMBOXSIMPLE);
        layoutIdToIndex.put(R.layout.custom_dichotomous_question,
                LAYOUT_CUSTOMDICHOTOMOUSQUESTION);
        layoutIdToIndex.put(R.layout.custom_drop_down_dialog,
                LAYOUT_CUSTOMDROPDOWNDIALOG);
        layoutIdToIndex.put(R.layout.custom_expansion_panel,
                LAYOUT_CUSTOMEXPANSIONPANEL);
        layoutIdToIndex.put(R.layout.custom_expansion_panel_image,
                LAYOUT_CUSTOMEXPANSIONPANELIMAGE);
        layoutIdToIndex.put(R.layout.custom_text_center, LAYOUT_CUSTOMTEXTCENTER);
        // Literal 134 for dialog_ami_prime_info, equal to LAYOUT_DIALOGAMIPRIMEINFO.
        layoutIdToIndex.put(R.layout.dialog_ami_prime_info, 134);
        layoutIdToIndex.put(R.layout.dialog_close_camera, LAYOUT_DIALOGCLOSECAMERA);
        layoutIdToIndex.put(R.layout.dialog_electronic_document,
                LAYOUT_DIALOGELECTRONICDOCUMENT);
        layoutIdToIndex.put(R.layout.dialog_fragment_summary, LAYOUT_DIALOGFRAGMENTSUMMARY);
        layoutIdToIndex.put(R.layout.dialog_guide_photo, LAYOUT_DIALOGGUIDEPHOTO);
        layoutIdToIndex.put(R.layout.dialog_inspection, LAYOUT_DIALOGINSPECTION);
        // Literal 140 for dialog_insurance_not_active, equal to LAYOUT_DIALOGINSURANCENOTACTIVE.
        layoutIdToIndex.put(R.layout.dialog_insurance_not_active, 140);
        layoutIdToIndex.put(R.layout.dialog_progress_bar, LAYOUT_DIALOGPROGRESSBAR);
        layoutIdToIndex.put(R.layout.dialog_remember, LAYOUT_DIALOGREMEMBER);
        layoutIdToIndex.put(R.layout.dialog_turn_your_device, LAYOUT_DIALOGTURNYOURDEVICE);
        // fragment_account is 144, group (144 - 1) / 50 = 2.
        layoutIdToIndex.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        layoutIdToIndex.put(R.layout.fragment_account_create,
                LAYOUT_FRAGMENTACCOUNTCREATE);
        layoutIdToIndex.put(R.layout.fragment_account_password,
                LAYOUT_FRAGMENTACCOUNTPASSWORD);
        layoutIdToIndex.put(R.layout.fragment_account_question,
                LAYOUT_FRAGMENTACCOUNTQUESTION);
        layoutIdToIndex.put(R.layout.fragment_ami_add_family_member,
                LAYOUT_FRAGMENTAMIADDFAMILYMEMBER);
        layoutIdToIndex.put(R.layout.fragment_ami_add_new_member,
                LAYOUT_FRAGMENTAMIADDNEWMEMBER);
        layoutIdToIndex.put(R.layout.fragment_ami_additional_question,
                LAYOUT_FRAGMENTAMIADDITIONALQUESTION);
        // fragment_ami_additional_questions is 151, so (151 - 1) / 50 = 3 places it in
        // createBatchThreeBinding. The singular fragment_ami_additional_question just above is 150
        // and stays in createBatchTwoBinding.
        layoutIdToIndex.put(R.layout.fragment_ami_additional_questions,
                LAYOUT_FRAGMENTAMIADDITIONALQUESTIONS);
        layoutIdToIndex.put(R.layout.fragment_ami_almost_done, LAYOUT_FRAGMENTAMIALMOSTDONE);
        layoutIdToIndex.put(R.layout.fragment_ami_choose_plan, LAYOUT_FRAGMENTAMICHOOSEPLAN);
        layoutIdToIndex.put(R.layout.fragment_ami_complete_family_registration,
                LAYOUT_FRAGMENTAMICOMPLETEFAMILYREGISTRATION);
        layoutIdToIndex.put(R.layout.fragment_ami_complete_registration,
                LAYOUT_FRAGMENTAMICOMPLETEREGISTRATION);
        layoutIdToIndex.put(R.layout.fragment_ami_dps_chronic_diseases,
                LAYOUT_FRAGMENTAMIDPSCHRONICDISEASES);
        layoutIdToIndex.put(R.layout.fragment_ami_dps_confirm_answers,
                LAYOUT_FRAGMENTAMIDPSCONFIRMANSWERS);
        layoutIdToIndex.put(R.layout.fragment_ami_dps_question_has_insurance,
                LAYOUT_FRAGMENTAMIDPSQUESTIONHASINSURANCE);
        layoutIdToIndex.put(R.layout.fragment_ami_dps_serious_illness_question,
                LAYOUT_FRAGMENTAMIDPSSERIOUSILLNESSQUESTION);
        layoutIdToIndex.put(R.layout.fragment_ami_dps_smoke_question,
                LAYOUT_FRAGMENTAMIDPSSMOKEQUESTION);
        layoutIdToIndex.put(R.layout.fragment_ami_final_plan_summary,
                LAYOUT_FRAGMENTAMIFINALPLANSUMMARY);
        layoutIdToIndex.put(R.layout.fragment_ami_health_declaration_documents,
                LAYOUT_FRAGMENTAMIHEALTHDECLARATIONDOCUMENTS);
        layoutIdToIndex.put(R.layout.fragment_ami_home_dps, LAYOUT_FRAGMENTAMIHOMEDPS);
        layoutIdToIndex.put(R.layout.fragment_ami_menu_insured_members,
                LAYOUT_FRAGMENTAMIMENUINSUREDMEMBERS);
        layoutIdToIndex.put(R.layout.fragment_ami_nervous_system_diseases,
                LAYOUT_FRAGMENTAMINERVOUSSYSTEMDISEASES);
        layoutIdToIndex.put(R.layout.fragment_ami_new_client, LAYOUT_FRAGMENTAMINEWCLIENT);
        layoutIdToIndex.put(R.layout.fragment_ami_pay, LAYOUT_FRAGMENTAMIPAY);
        layoutIdToIndex.put(R.layout.fragment_ami_payment_methods,
                LAYOUT_FRAGMENTAMIPAYMENTMETHODS);
        layoutIdToIndex.put(R.layout.fragment_ami_plan_details, LAYOUT_FRAGMENTAMIPLANDETAILS);
        layoutIdToIndex.put(R.layout.fragment_ami_thanks_for_quote,
                LAYOUT_FRAGMENTAMITHANKSFORQUOTE);
        layoutIdToIndex.put(R.layout.fragment_ami_validate_person,
                LAYOUT_FRAGMENTAMIVALIDATEPERSON);
        layoutIdToIndex.put(R.layout.fragment_ami_verify_identity,
                LAYOUT_FRAGMENTAMIVERIFYIDENTITY);
        layoutIdToIndex.put(R.layout.fragment_ami_welcome, LAYOUT_FRAGMENTAMIWELCOME);
        layoutIdToIndex.put(R.layout.fragment_auth_ami_menu_insured_members,
                LAYOUT_FRAGMENTAUTHAMIMENUINSUREDMEMBERS);
        layoutIdToIndex.put(R.layout.fragment_auth_insurance_menu,
                LAYOUT_FRAGMENTAUTHINSURANCEMENU);
        layoutIdToIndex.put(R.layout.fragment_beneficiary, LAYOUT_FRAGMENTBENEFICIARY);
        layoutIdToIndex.put(R.layout.fragment_body_mass_index, LAYOUT_FRAGMENTBODYMASSINDEX);
        layoutIdToIndex.put(R.layout.fragment_briefcase, LAYOUT_FRAGMENTBRIEFCASE);
        layoutIdToIndex.put(R.layout.fragment_card_create, LAYOUT_FRAGMENTCARDCREATE);
        layoutIdToIndex.put(R.layout.fragment_card_create_user, LAYOUT_FRAGMENTCARDCREATEUSER);
        layoutIdToIndex.put(R.layout.fragment_change_plan, LAYOUT_FRAGMENTCHANGEPLAN);
        // put replaces the value when a key is already present, so a layout put twice would keep
        // only the later index.
        layoutIdToIndex.put(R.layout.fragment_changes, LAYOUT_FRAGMENTCHANGES);
        layoutIdToIndex.put(R.layout.fragment_choose_vehicle, LAYOUT_FRAGMENTCHOOSEVEHICLE);
        layoutIdToIndex.put(R.layout.fragment_clinic_error, LAYOUT_FRAGMENTCLINICERROR);
        layoutIdToIndex.put(R.layout.fragment_clinic_list, LAYOUT_FRAGMENTCLINICLIST);
        layoutIdToIndex.put(R.layout.fragment_clinic_map, LAYOUT_FRAGMENTCLINICMAP);
        layoutIdToIndex.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        layoutIdToIndex.put(R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
        layoutIdToIndex.put(R.layout.fragment_config_list_coverage,
                LAYOUT_FRAGMENTCONFIGLISTCOVERAGE);
        layoutIdToIndex.put(R.layout.fragment_confirm, LAYOUT_FRAGMENTCONFIRM);
        layoutIdToIndex.put(R.layout.fragment_confirm_replace_driver,
                LAYOUT_FRAGMENTCONFIRMREPLACEDRIVER);
        layoutIdToIndex.put(R.layout.fragment_confirm_sel, LAYOUT_FRAGMENTCONFIRMSEL);
        layoutIdToIndex.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        layoutIdToIndex.put(R.layout.fragment_coverage, LAYOUT_FRAGMENTCOVERAGE);
        layoutIdToIndex.put(R.layout.fragment_coverage_configuration,
                LAYOUT_FRAGMENTCOVERAGECONFIGURATION);
        layoutIdToIndex.put(R.layout.fragment_coverage_life_flex,
                LAYOUT_FRAGMENTCOVERAGELIFEFLEX);
        layoutIdToIndex.put(R.layout.fragment_damages, LAYOUT_FRAGMENTDAMAGES);
        layoutIdToIndex.put(R.layout.fragment_data_replace_driver,
                LAYOUT_FRAGMENTDATAREPLACEDRIVER);
        layoutIdToIndex.put(R.layout.fragment_dichotomous_question,
                LAYOUT_FRAGMENTDICHOTOMOUSQUESTION);
        layoutIdToIndex.put(R.layout.fragment_document_information,
                LAYOUT_FRAGMENTDOCUMENTINFORMATION);
        // fragment_document_replace_driver takes 201, the first index of createBatchFourBinding.
        // The entry before it, 200, is the last index of createBatchThreeBinding.
        layoutIdToIndex.put(R.layout.fragment_document_replace_driver,
                LAYOUT_FRAGMENTDOCUMENTREPLACEDRIVER);
        layoutIdToIndex.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
        layoutIdToIndex.put(R.layout.fragment_emit_soat, LAYOUT_FRAGMENTEMITSOAT);
        layoutIdToIndex.put(R.layout.fragment_establishment, LAYOUT_FRAGMENTESTABLISHMENT);
        layoutIdToIndex.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
        layoutIdToIndex.put(R.layout.fragment_filter_workshop, LAYOUT_FRAGMENTFILTERWORKSHOP);
        layoutIdToIndex.put(R.layout.fragment_forget_congratulation,
                LAYOUT_FRAGMENTFORGETCONGRATULATION);
        layoutIdToIndex.put(R.layout.fragment_fractional_pay, LAYOUT_FRAGMENTFRACTIONALPAY);
        // fragment_home is 209, group (209 - 1) / 50 = 4.
        layoutIdToIndex.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdToIndex.put(R.layout.fragment_information_address,
                LAYOUT_FRAGMENTINFORMATIONADDRESS);
        layoutIdToIndex.put(R.layout.fragment_inspection_empty, LAYOUT_FRAGMENTINSPECTIONEMPTY);
        layoutIdToIndex.put(R.layout.fragment_instructions, LAYOUT_FRAGMENTINSTRUCTIONS);
        layoutIdToIndex.put(R.layout.fragment_insurance, LAYOUT_FRAGMENTINSURANCE);
        layoutIdToIndex.put(R.layout.fragment_insurance_menu, LAYOUT_FRAGMENTINSURANCEMENU);
        layoutIdToIndex.put(R.layout.fragment_investment, LAYOUT_FRAGMENTINVESTMENT);
        layoutIdToIndex.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
        layoutIdToIndex.put(R.layout.fragment_modifications, LAYOUT_FRAGMENTMODIFICATIONS);
        layoutIdToIndex.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
        layoutIdToIndex.put(R.layout.fragment_payment_card, LAYOUT_FRAGMENTPAYMENTCARD);
        layoutIdToIndex.put(R.layout.fragment_payment_data_quote,
                LAYOUT_FRAGMENTPAYMENTDATAQUOTE);
        layoutIdToIndex.put(R.layout.fragment_payment_domiciliary,
                LAYOUT_FRAGMENTPAYMENTDOMICILIARY);
        layoutIdToIndex.put(R.layout.fragment_payment_km, LAYOUT_FRAGMENTPAYMENTKM);
        layoutIdToIndex.put(R.layout.fragment_payment_loading, LAYOUT_FRAGMENTPAYMENTLOADING);
        layoutIdToIndex.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
        layoutIdToIndex.put(R.layout.fragment_payment_pay_method,
                LAYOUT_FRAGMENTPAYMENTPAYMETHOD);
        layoutIdToIndex.put(R.layout.fragment_payment_schedule, LAYOUT_FRAGMENTPAYMENTSCHEDULE);
        layoutIdToIndex.put(R.layout.fragment_payment_user, LAYOUT_FRAGMENTPAYMENTUSER);
        layoutIdToIndex.put(R.layout.fragment_personal_data_review,
                LAYOUT_FRAGMENTPERSONALDATAREVIEW);
        layoutIdToIndex.put(R.layout.fragment_photo_request, LAYOUT_FRAGMENTPHOTOREQUEST);
        // fragment_plan is 230, which gives 229 / 50 = 4, so createBatchFourBinding builds its
        // binding.
        layoutIdToIndex.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
        layoutIdToIndex.put(R.layout.fragment_plan_detail, LAYOUT_FRAGMENTPLANDETAIL);
        layoutIdToIndex.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
        layoutIdToIndex.put(R.layout.fragment_policy_domi, LAYOUT_FRAGMENTPOLICYDOMI);
        layoutIdToIndex.put(R.layout.fragment_policy_life_flex, LAYOUT_FRAGMENTPOLICYLIFEFLEX);
        layoutIdToIndex.put(R.layout.fragment_process, LAYOUT_FRAGMENTPROCESS);
        layoutIdToIndex.put(R.layout.fragment_process_request, LAYOUT_FRAGMENTPROCESSREQUEST);
        layoutIdToIndex.put(R.layout.fragment_process_tracing, LAYOUT_FRAGMENTPROCESSTRACING);
        layoutIdToIndex.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
        layoutIdToIndex.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
        layoutIdToIndex.put(R.layout.fragment_qr_how, LAYOUT_FRAGMENTQRHOW);
        layoutIdToIndex.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
        layoutIdToIndex.put(R.layout.fragment_refund_instructions,
                LAYOUT_FRAGMENTREFUNDINSTRUCTIONS);
        layoutIdToIndex.put(R.layout.fragment_renew_soat_congratulations,
                LAYOUT_FRAGMENTRENEWSOATCONGRATULATIONS);
        layoutIdToIndex.put(R.layout.fragment_renewal_ami_affiliate_card,
                LAYOUT_FRAGMENTRENEWALAMIAFFILIATECARD);
        layoutIdToIndex.put(R.layout.fragment_renewal_ami_complete_data,
                LAYOUT_FRAGMENTRENEWALAMICOMPLETEDATA);
        layoutIdToIndex.put(R.layout.fragment_renewal_ami_detail,
                LAYOUT_FRAGMENTRENEWALAMIDETAIL);
        layoutIdToIndex.put(R.layout.fragment_renewal_ami_success,
                LAYOUT_FRAGMENTRENEWALAMISUCCESS);
        layoutIdToIndex.put(R.layout.fragment_renewal_veh_affiliate_card,
                LAYOUT_FRAGMENTRENEWALVEHAFFILIATECARD);
        layoutIdToIndex.put(R.layout.fragment_renewal_veh_complete_data,
                LAYOUT_FRAGMENTRENEWALVEHCOMPLETEDATA);
        layoutIdToIndex.put(R.layout.fragment_renewal_veh_detail,
                LAYOUT_FRAGMENTRENEWALVEHDETAIL);
        layoutIdToIndex.put(R.layout.fragment_renewal_veh_success,
                LAYOUT_FRAGMENTRENEWALVEHSUCCESS);
        // fragment_review is 252 and fragment_renewal_veh_success just above is 251. Both fall in
        // group (252 - 1) / 50 = 5.
        layoutIdToIndex.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
        layoutIdToIndex.put(R.layout.fragment_sales_banner, LAYOUT_FRAGMENTSALESBANNER);
        layoutIdToIndex.put(R.layout.fragment_sel_instructions, LAYOUT_FRAGMENTSELINSTRUCTIONS);
        layoutIdToIndex.put(R.layout.fragment_sel_question, LAYOUT_FRAGMENTSELQUESTION);
        layoutIdToIndex.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
        layoutIdToIndex.put(R.layout.fragment_simple_sel_question,
                LAYOUT_FRAGMENTSIMPLESELQUESTION);
        layoutIdToIndex.put(R.layout.fragment_soat_automatic_renewal_success,
                LAYOUT_FRAGMENTSOATAUTOMATICRENEWALSUCCESS);
        layoutIdToIndex.put(R.layout.fragment_soat_congratulations,
                LAYOUT_FRAGMENTSOATCONGRATULATIONS);
        layoutIdToIndex.put(R.layout.fragment_soat_create_payment_card,
                LAYOUT_FRAGMENTSOATCREATEPAYMENTCARD);
        layoutIdToIndex.put(R.layout.fragment_soat_payment_auto_renewal,
                LAYOUT_FRAGMENTSOATPAYMENTAUTORENEWAL);
        layoutIdToIndex.put(R.layout.fragment_soat_payment_methods,
                LAYOUT_FRAGMENTSOATPAYMENTMETHODS);
        layoutIdToIndex.put(R.layout.fragment_soat_quote_a, LAYOUT_FRAGMENTSOATQUOTEA);
        // fragment_store is 264, handled in createBatchFiveBinding.
        layoutIdToIndex.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        layoutIdToIndex.put(R.layout.fragment_take_care_detail, LAYOUT_FRAGMENTTAKECAREDETAIL);
        layoutIdToIndex.put(R.layout.fragment_take_care_registration,
                LAYOUT_FRAGMENTTAKECAREREGISTRATION);
        layoutIdToIndex.put(R.layout.fragment_take_care_success,
                LAYOUT_FRAGMENTTAKECARESUCCESS);
        layoutIdToIndex.put(R.layout.fragment_terms_payment, LAYOUT_FRAGMENTTERMSPAYMENT);
        layoutIdToIndex.put(R.layout.fragment_ui_forget_otp, LAYOUT_FRAGMENTUIFORGETOTP);
        layoutIdToIndex.put(R.layout.fragment_ui_forget_password,
                LAYOUT_FRAGMENTUIFORGETPASSWORD);
        layoutIdToIndex.put(R.layout.fragment_ui_forget_question,
                LAYOUT_FRAGMENTUIFORGETQUESTION);
        layoutIdToIndex.put(R.layout.fragment_ui_forget_validate,
                LAYOUT_FRAGMENTUIFORGETVALIDATE);
        layoutIdToIndex.put(R.layout.fragment_ui_forget_verification,
                LAYOUT_FRAGMENTUIFORGETVERIFICATION);
        layoutIdToIndex.put(R.layout.fragment_valid_data, LAYOUT_FRAGMENTVALIDDATA);
        layoutIdToIndex.put(R.layout.fragment_vehicle_edit, LAYOUT_FRAGMENTVEHICLEEDIT);
        layoutIdToIndex.put(R.layout.fragment_vehicle_registration,
                LAYOUT_FRAGMENTVEHICLEREGISTRATION);
        layoutIdToIndex.put(R.layout.fragment_web_sales_flow, LAYOUT_FRAGMENTWEBSALESFLOW);
        layoutIdToIndex.put(R.layout.fragment_wellness_contour_question,
                LAYOUT_FRAGMENTWELLNESSCONTOURQUESTION);
        layoutIdToIndex.put(R.layout.fragment_wellness_tall_question,
                LAYOUT_FRAGMENTWELLNESSTALLQUESTION);
        layoutIdToIndex.put(R.layout.fragment_wellness_weight_question,
                LAYOUT_FRAGMENTWELLNESSWEIGHTQUESTION);
        layoutIdToIndex.put(R.layout.fragment_zones, LAYOUT_FRAGMENTZONES);
        layoutIdToIndex.put(R.layout.item_insured_no_edit, LAYOUT_ITEMINSUREDNOEDIT);
        layoutIdToIndex.put(R.layout.item_insured_simple, LAYOUT_ITEMINSUREDSIMPLE);
        layoutIdToIndex.put(R.layout.item_insured_summary, LAYOUT_ITEMINSUREDSUMMARY);
        // The four home sections are numbered in the letter order of their names: four (285), one
        // (286), three (287), two (288).
        layoutIdToIndex.put(R.layout.layout_home_section_four, LAYOUT_LAYOUTHOMESECTIONFOUR);
        layoutIdToIndex.put(R.layout.layout_home_section_one, LAYOUT_LAYOUTHOMESECTIONONE);
        layoutIdToIndex.put(R.layout.layout_home_section_three, LAYOUT_LAYOUTHOMESECTIONTHREE);
        layoutIdToIndex.put(R.layout.layout_home_section_two, LAYOUT_LAYOUTHOMESECTIONTWO);
        layoutIdToIndex.put(R.layout.layout_loader, LAYOUT_LAYOUTLOADER);
        layoutIdToIndex.put(R.layout.layout_refund_tracing_error,
                LAYOUT_LAYOUTREFUNDTRACINGERROR);
        layoutIdToIndex.put(R.layout.payment_card_user, LAYOUT_PAYMENTCARDUSER);
        layoutIdToIndex.put(R.layout.payment_create_card, LAYOUT_PAYMENTCREATECARD);
        layoutIdToIndex.put(R.layout.payment_create_card_renewal,
                LAYOUT_PAYMENTCREATECARDRENEWAL);
        layoutIdToIndex.put(R.layout.payment_detail_card, LAYOUT_PAYMENTDETAILCARD);
        layoutIdToIndex.put(R.layout.payment_recycler_card_list, LAYOUT_PAYMENTRECYCLERCARDLIST);
        layoutIdToIndex.put(R.layout.payment_row_pay_method, LAYOUT_PAYMENTROWPAYMETHOD);
        // recycler_item_answer_radio is 297, group (297 - 1) / 50 = 5, handled by
        // createBatchFiveBinding.
        layoutIdToIndex.put(R.layout.recycler_item_answer_radio, LAYOUT_RECYCLERITEMANSWERRADIO);
        layoutIdToIndex.put(R.layout.recycler_item_clinic_list, LAYOUT_RECYCLERITEMCLINICLIST);
        layoutIdToIndex.put(R.layout.recycler_item_clinic_map, LAYOUT_RECYCLERITEMCLINICMAP);
        layoutIdToIndex.put(R.layout.recycler_item_clinic_preventive_check,
                LAYOUT_RECYCLERITEMCLINICPREVENTIVECHECK);
        // recycler_item_loading_card is 301, the first index of createBatchSixBinding.
        layoutIdToIndex.put(R.layout.recycler_item_loading_card, LAYOUT_RECYCLERITEMLOADINGCARD);
        layoutIdToIndex.put(R.layout.recycler_item_loading_simple,
                LAYOUT_RECYCLERITEMLOADINGSIMPLE);
        layoutIdToIndex.put(R.layout.recycler_item_place, LAYOUT_RECYCLERITEMPLACE);
        layoutIdToIndex.put(R.layout.recycler_item_qr_code, LAYOUT_RECYCLERITEMQRCODE);
        layoutIdToIndex.put(R.layout.recycler_item_qr_establishment,
                LAYOUT_RECYCLERITEMQRESTABLISHMENT);
        layoutIdToIndex.put(R.layout.recycler_item_qr_how, LAYOUT_RECYCLERITEMQRHOW);
        layoutIdToIndex.put(R.layout.recycler_item_question_check,
                LAYOUT_RECYCLERITEMQUESTIONCHECK);
        layoutIdToIndex.put(R.layout.recycler_item_question_radio,
                LAYOUT_RECYCLERITEMQUESTIONRADIO);
        layoutIdToIndex.put(R.layout.recycler_item_refund_tracing,
                LAYOUT_RECYCLERITEMREFUNDTRACING);
        layoutIdToIndex.put(R.layout.recycler_item_refund_tracing_header,
                LAYOUT_RECYCLERITEMREFUNDTRACINGHEADER);
        layoutIdToIndex.put(R.layout.recycler_item_services_home,
                LAYOUT_RECYCLERITEMSERVICESHOME);
        layoutIdToIndex.put(R.layout.recycler_payment_management,
                LAYOUT_RECYCLERPAYMENTMANAGEMENT);
        // recycler_payment_quotes is 313, group (313 - 1) / 50 = 6.
        layoutIdToIndex.put(R.layout.recycler_payment_quotes, LAYOUT_RECYCLERPAYMENTQUOTES);
        layoutIdToIndex.put(R.layout.recycler_payment_record, LAYOUT_RECYCLERPAYMENTRECORD);
        layoutIdToIndex.put(R.layout.row_advance_image, LAYOUT_ROWADVANCEIMAGE);
        layoutIdToIndex.put(R.layout.row_assistance_question, LAYOUT_ROWASSISTANCEQUESTION);
        layoutIdToIndex.put(R.layout.row_assistance_tracking_detail,
                LAYOUT_ROWASSISTANCETRACKINGDETAIL);
        layoutIdToIndex.put(R.layout.row_assistance_tracking_detail_active,
                LAYOUT_ROWASSISTANCETRACKINGDETAILACTIVE);
        layoutIdToIndex.put(R.layout.row_body_mass_index, LAYOUT_ROWBODYMASSINDEX);
        layoutIdToIndex.put(R.layout.row_bottom_sheet_assistance_answer,
                LAYOUT_ROWBOTTOMSHEETASSISTANCEANSWER);
        layoutIdToIndex.put(R.layout.row_bottom_sheet_option, LAYOUT_ROWBOTTOMSHEETOPTION);
        layoutIdToIndex.put(R.layout.row_bottom_sheet_option_center,
                LAYOUT_ROWBOTTOMSHEETOPTIONCENTER);
        layoutIdToIndex.put(R.layout.row_card_wellness, LAYOUT_ROWCARDWELLNESS);
        layoutIdToIndex.put(R.layout.row_changes_question, LAYOUT_ROWCHANGESQUESTION);
        layoutIdToIndex.put(R.layout.row_complete_family_info, LAYOUT_ROWCOMPLETEFAMILYINFO);
        layoutIdToIndex.put(R.layout.row_consideration_payment, LAYOUT_ROWCONSIDERATIONPAYMENT);
        layoutIdToIndex.put(R.layout.row_consumed_history, LAYOUT_ROWCONSUMEDHISTORY);
        layoutIdToIndex.put(R.layout.row_consumed_history_home, LAYOUT_ROWCONSUMEDHISTORYHOME);
        layoutIdToIndex.put(R.layout.row_contact, LAYOUT_ROWCONTACT);
        layoutIdToIndex.put(R.layout.row_content_insurance_flex, LAYOUT_ROWCONTENTINSURANCEFLEX);
        layoutIdToIndex.put(R.layout.row_content_plan_coverage, LAYOUT_ROWCONTENTPLANCOVERAGE);
        layoutIdToIndex.put(R.layout.row_content_summary_coverage,
                LAYOUT_ROWCONTENTSUMMARYCOVERAGE);
        layoutIdToIndex.put(R.layout.row_coverage, LAYOUT_ROWCOVERAGE);
        layoutIdToIndex.put(R.layout.row_coverage_item, LAYOUT_ROWCOVERAGEITEM);
        layoutIdToIndex.put(R.layout.row_diagnosis, LAYOUT_ROWDIAGNOSIS);
        // row_beldavo_benefit is stored under LAYOUT_ROWDOCTEBENEFIT (336). The names differ, and
        // the case in createBatchSixBinding checks the tag layout/row_beldavo_benefit_0.
        layoutIdToIndex.put(R.layout.row_beldavo_benefit, LAYOUT_ROWDOCTEBENEFIT);
        layoutIdToIndex.put(R.layout.row_document_mandatory, LAYOUT_ROWDOCUMENTMANDATORY);
        layoutIdToIndex.put(R.layout.row_documents, LAYOUT_ROWDOCUMENTS);
        layoutIdToIndex.put(R.layout.row_dot_and_description, LAYOUT_ROWDOTANDDESCRIPTION);
        layoutIdToIndex.put(R.layout.row_family_member, LAYOUT_ROWFAMILYMEMBER);
        layoutIdToIndex.put(R.layout.row_family_member_insurance_info,
                LAYOUT_ROWFAMILYMEMBERINSURANCEINFO);
        layoutIdToIndex.put(R.layout.row_filter_check, LAYOUT_ROWFILTERCHECK);
        layoutIdToIndex.put(R.layout.row_health_insurance_plan, LAYOUT_ROWHEALTHINSURANCEPLAN);
        layoutIdToIndex.put(R.layout.row_info_icon, LAYOUT_ROWINFOICON);
        layoutIdToIndex.put(R.layout.row_information, LAYOUT_ROWINFORMATION);
        layoutIdToIndex.put(R.layout.row_inspection_observed, LAYOUT_ROWINSPECTIONOBSERVED);
        layoutIdToIndex.put(R.layout.row_instructions_inspection,
                LAYOUT_ROWINSTRUCTIONSINSPECTION);
        layoutIdToIndex.put(R.layout.row_insurance_affiliate, LAYOUT_ROWINSURANCEAFFILIATE);
        layoutIdToIndex.put(R.layout.row_insurance_flex, LAYOUT_ROWINSURANCEFLEX);
        layoutIdToIndex.put(R.layout.row_insurance_product, LAYOUT_ROWINSURANCEPRODUCT);
        // row_location is 351, the first index of createBatchSevenBinding: (351 - 1) / 50 = 7.
        layoutIdToIndex.put(R.layout.row_location, LAYOUT_ROWLOCATION);
        layoutIdToIndex.put(R.layout.row_modification_item, LAYOUT_ROWMODIFICATIONITEM);
        layoutIdToIndex.put(R.layout.row_nps_options, LAYOUT_ROWNPSOPTIONS);
        layoutIdToIndex.put(R.layout.row_option, LAYOUT_ROWOPTION);
        layoutIdToIndex.put(R.layout.row_option_filter, LAYOUT_ROWOPTIONFILTER);
        layoutIdToIndex.put(R.layout.row_parent_insurances, LAYOUT_ROWPARENTINSURANCES);
        layoutIdToIndex.put(R.layout.row_payment, LAYOUT_ROWPAYMENT);
        layoutIdToIndex.put(R.layout.row_payment_dues, LAYOUT_ROWPAYMENTDUES);
        layoutIdToIndex.put(R.layout.row_payment_quote, LAYOUT_ROWPAYMENTQUOTE);
        // row_picker is 360, which gives 359 / 50 = 7.
        layoutIdToIndex.put(R.layout.row_picker, LAYOUT_ROWPICKER);
        layoutIdToIndex.put(R.layout.row_plate, LAYOUT_ROWPLATE);
        layoutIdToIndex.put(R.layout.row_preventive_check_item, LAYOUT_ROWPREVENTIVECHECKITEM);
        layoutIdToIndex.put(R.layout.row_preventive_check_sub_item,
                LAYOUT_ROWPREVENTIVECHECKSUBITEM);
        layoutIdToIndex.put(R.layout.row_preventive_check_unit, LAYOUT_ROWPREVENTIVECHECKUNIT);
        layoutIdToIndex.put(R.layout.row_prices, LAYOUT_ROWPRICES);
        layoutIdToIndex.put(R.layout.row_process_and_claim, LAYOUT_ROWPROCESSANDCLAIM);
        layoutIdToIndex.put(R.layout.row_products, LAYOUT_ROWPRODUCTS);
        layoutIdToIndex.put(R.layout.row_property_car, LAYOUT_ROWPROPERTYCAR);
        layoutIdToIndex.put(R.layout.row_refund_documents, LAYOUT_ROWREFUNDDOCUMENTS);
        layoutIdToIndex.put(R.layout.row_refund_documents_main, LAYOUT_ROWREFUNDDOCUMENTSMAIN);
        layoutIdToIndex.put(R.layout.row_refund_documents_required,
                LAYOUT_ROWREFUNDDOCUMENTSREQUIRED);
        layoutIdToIndex.put(R.layout.row_refund_intructions, LAYOUT_ROWREFUNDINTRUCTIONS);
        layoutIdToIndex.put(R.layout.row_review_photo, LAYOUT_ROWREVIEWPHOTO);
        layoutIdToIndex.put(R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
        layoutIdToIndex.put(R.layout.row_select_vehicle_feature, LAYOUT_ROWSELECTVEHICLEFEATURE);
        layoutIdToIndex.put(R.layout.row_select_vehicle_use, LAYOUT_ROWSELECTVEHICLEUSE);
        layoutIdToIndex.put(R.layout.row_services, LAYOUT_ROWSERVICES);
        layoutIdToIndex.put(R.layout.row_sinister_pick_up_documents,
                LAYOUT_ROWSINISTERPICKUPDOCUMENTS);
        layoutIdToIndex.put(R.layout.row_soat_card, LAYOUT_ROWSOATCARD);
        layoutIdToIndex.put(R.layout.row_soat_coverage, LAYOUT_ROWSOATCOVERAGE);
        layoutIdToIndex.put(R.layout.row_soat_plate, LAYOUT_ROWSOATPLATE);
        layoutIdToIndex.put(R.layout.row_specialist, LAYOUT_ROWSPECIALIST);
        layoutIdToIndex.put(R.layout.row_summary_coverage, LAYOUT_ROWSUMMARYCOVERAGE);
        layoutIdToIndex.put(R.layout.row_take_care_program_check,
                LAYOUT_ROWTAKECAREPROGRAMCHECK);
        layoutIdToIndex.put(R.layout.row_take_care_program_item, LAYOUT_ROWTAKECAREPROGRAMITEM);
        layoutIdToIndex.put(R.layout.row_take_care_program_sub_item,
                LAYOUT_ROWTAKECAREPROGRAMSUBITEM);
        layoutIdToIndex.put(R.layout.row_take_care_program_unit, LAYOUT_ROWTAKECAREPROGRAMUNIT);
        layoutIdToIndex.put(R.layout.row_terms_payment, LAYOUT_ROWTERMSPAYMENT);
        layoutIdToIndex.put(R.layout.row_type_damage_review, LAYOUT_ROWTYPEDAMAGEREVIEW);
        layoutIdToIndex.put(R.layout.row_via, LAYOUT_ROWVIA);
        layoutIdToIndex.put(R.layout.row_vp_detail_list_coverage,
                LAYOUT_ROWVPDETAILLISTCOVERAGE);
        layoutIdToIndex.put(R.layout.row_warranty_letter, LAYOUT_ROWWARRANTYLETTER);
        layoutIdToIndex.put(R.layout.row_workshop, LAYOUT_ROWWORKSHOP);
        layoutIdToIndex.put(R.layout.row_workshop_cards, LAYOUT_ROWWORKSHOPCARDS);
        layoutIdToIndex.put(R.layout.row_zone_bottom_sheet, LAYOUT_ROWZONEBOTTOMSHEET);
        layoutIdToIndex.put(R.layout.row_zone_inspection, LAYOUT_ROWZONEINSPECTION);
        // shimer_insurance_payment_header is 397, in group (397 - 1) / 50 = 7.
        layoutIdToIndex.put(R.layout.shimer_insurance_payment_header,
                LAYOUT_SHIMERINSURANCEPAYMENTHEADER);
        layoutIdToIndex.put(R.layout.shimmer_amount_financing, LAYOUT_SHIMMERAMOUNTFINANCING);
        layoutIdToIndex.put(R.layout.shimmer_assistance_question,
                LAYOUT_SHIMMERASSISTANCEQUESTION);
        layoutIdToIndex.put(R.layout.shimmer_detail_plan_payment,
                LAYOUT_SHIMMERDETAILPLANPAYMENT);
        // shimmer_refund is 401, the first index of createBatchEightBinding.
        layoutIdToIndex.put(R.layout.shimmer_refund, LAYOUT_SHIMMERREFUND);
        layoutIdToIndex.put(R.layout.shimmer_refund_tracing, LAYOUT_SHIMMERREFUNDTRACING);
        layoutIdToIndex.put(R.layout.shimmer_row_assistance_question,
                LAYOUT_SHIMMERROWASSISTANCEQUESTION);
        layoutIdToIndex.put(R.layout.shimmer_take_care_program, LAYOUT_SHIMMERTAKECAREPROGRAM);
        layoutIdToIndex.put(R.layout.shimmer_terms_payment, LAYOUT_SHIMMERTERMSPAYMENT);
        // toolbar_detail is 406, group (406 - 1) / 50 = 8.
        layoutIdToIndex.put(R.layout.toolbar_detail, LAYOUT_TOOLBARDETAIL);
        layoutIdToIndex.put(R.layout.ui_kit_row_briefcase, LAYOUT_UIKITROWBRIEFCASE);
        layoutIdToIndex.put(R.layout.ui_kit_row_coverage_item_life_flex,
                LAYOUT_UIKITROWCOVERAGEITEMLIFEFLEX);
        layoutIdToIndex.put(R.layout.ui_kit_row_coverage_parent_life_flex,
                LAYOUT_UIKITROWCOVERAGEPARENTLIFEFLEX);
        layoutIdToIndex.put(R.layout.ui_kit_row_investment, LAYOUT_UIKITROWINVESTMENT);
        layoutIdToIndex.put(R.layout.ui_kit_row_police_list_doc, LAYOUT_UIKITROWPOLICELISTDOC);
        layoutIdToIndex.put(R.layout.ui_kit_row_police_ticket_pay,
                LAYOUT_UIKITROWPOLICETICKETPAY);
        layoutIdToIndex.put(R.layout.ui_recycler_item_question_check,
                LAYOUT_UIRECYCLERITEMQUESTIONCHECK);
        layoutIdToIndex.put(R.layout.ui_recycler_item_question_check_forget,
                LAYOUT_UIRECYCLERITEMQUESTIONCHECKFORGET);
        // ui_recycler_item_vehicle_renewal takes 415, one below the highest index.
        layoutIdToIndex.put(R.layout.ui_recycler_item_vehicle_renewal,
                LAYOUT_UIRECYCLERITEMVEHICLERENEWAL);
        // Last put. Every index from 1 to 416 has exactly one key. A layout added to the resources
        // but not here gets 0 from get, so getDataBinder returns null for it.
        layoutIdToIndex.put(R.layout.zone_bottom_sheet_fragment, LAYOUT_ZONEBOTTOMSHEETFRAGMENT);
    }

    /**
     * Builds the binding for group 2, the dense indices 101 to 150, once getDataBinder has
     * computed (index - 1) / 50 = 2. The layoutId parameter carries that index, not a layout
     * resource id, and each case label is a LAYOUT_ constant. For a matching index it checks the
     * tag against one exact string, then returns a new binding or throws IllegalArgumentException.
     * An index with no label returns null. Called directly with a null tag, it throws
     * IllegalArgumentException, because the null check that gives a RuntimeException lives in
     * getDataBinder.
     */
    public final ViewDataBinding createBatchTwoBinding(DataBindingComponent bindingComponent,
                                                       View view, int layoutId, Object tag) {
        // Every label here is a compile-time constant from 101 to 150. Any value outside that
        // range falls past the switch to return null.
        switch (layoutId) {
            // Index 101, the lowest label in this group: (101 - 1) / 50 = 2.
            case LAYOUT_ACTIVITYWEBVIEW: {
                // Calling equals on the literal means a non-String tag or one with other text
                // simply fails the check instead of throwing a NullPointerException. getDataBinder has
                // already rejected a null tag.
                if ("layout/activity_web_view_0".equals(tag)) {
                    // A new binding object is created on every successful call; nothing is cached
                    // or reused between calls.
                    return new ActivityWebViewBindingImpl(bindingComponent, view);
                }
                // The throw ends the case, so control never falls into the next label even though
                // there is no break. String concatenation prints the tag through its toString, or
                // as null when the tag is null.
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            // Index 102, which the static block stores through the constant, so the table value
            // and this label move together.
            case LAYOUT_ACTIVITYWELLCOME: {
                if ("layout/activity_wellcome_0".equals(tag)) {
                    return new WelcomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wellcome is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWELLNESSCLOSE: {
                if ("layout/activity_wellness_close_0".equals(tag)) {
                    return new ImageCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wellness_close is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWELLNESSINTRO: {
                if ("layout/activity_wellness_intro_0".equals(tag)) {
                    return new WellnessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wellness_intro is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWELLNESSQUESTIONS: {
                if ("layout/activity_wellness_questions_0".equals(tag)) {
                    return new WellnessQuestionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wellness_questions is invalid. Received: " + tag);
            }
            // Index 106. The class built for activity_wellness_result is fixed only by this case;
            // nothing else here links the layout to ImcResultBinding.
            case LAYOUT_ACTIVITYWELLNESSRESULT: {
                if ("layout/activity_wellness_result_0".equals(tag)) {
                    return new ImcResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wellness_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWORKSHOPHISTORY: {
                if ("layout/activity_workshop_history_0".equals(tag)) {
                    return new WorkshopHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workshop_history is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWORKSHOPLIST: {
                if ("layout/activity_workshop_list_0".equals(tag)) {
                    return new WorkshopSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workshop_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWORKSHOPPREVIEW: {
                if ("layout/activity_workshop_preview_0".equals(tag)) {
                    return new WorkshopPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workshop_preview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWORKSHOPSEARCH: {
                if ("layout/activity_workshop_search_0".equals(tag)) {
                    return new ActivityWorkshopSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workshop_search is invalid. Received: " + tag);
            }
            // Index 111: (111 - 1) / 50 = 2. The tag must match
            // layout/bottom_sheet_assistance_answer_0 character for character.
            case LAYOUT_BOTTOMSHEETASSISTANCEANSWER: {
                if ("layout/bottom_sheet_assistance_answer_0".equals(tag)) {
                    return new DialogAnswerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_assistance_answer is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETCLINIC: {
                if ("layout/bottom_sheet_clinic_0".equals(tag)) {
                    return new ClinicDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_clinic is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETHISTORYDETAIL: {
                if ("layout/bottom_sheet_history_detail_0".equals(tag)) {
                    return new ContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_history_detail is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETINFORMATIVE: {
                if ("layout/bottom_sheet_informative_0".equals(tag)) {
                    return new DialogContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_informative is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETINFORMATIVEPART: {
                if ("layout/bottom_sheet_informative_part_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_informative_part is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETINSUREDLIST: {
                if ("layout/bottom_sheet_insured_list_0".equals(tag)) {
                    return new BottomSheetInsuredListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_insured_list is invalid. Received: " + tag);
            }
            // Index 117, which the static block stores as a bare literal. If that literal and this
            // constant differed, bottom_sheet_option_center would not reach this case.
            case LAYOUT_BOTTOMSHEETOPTIONCENTER: {
                if ("layout/bottom_sheet_option_center_0".equals(tag)) {
                    return new BottomSheetListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_option_center is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETOPTIONLIST: {
                if ("layout/bottom_sheet_option_list_0".equals(tag)) {
                    return new BottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_option_list is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETPICKER: {
                if ("layout/bottom_sheet_picker_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_picker is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETUPDATECELLPHONE: {
                if ("layout/bottom_sheet_update_cellphone_0".equals(tag)) {
                    return new PhoneDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_update_cellphone is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETVEHICLEFEATURESEARCH: {
                if ("layout/bottom_sheet_vehicle_feature_search_0".equals(tag)) {
                    return new BottomSheetInsuresBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_vehicle_feature_search is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETVEHICLEUSE: {
                if ("layout/bottom_sheet_vehicle_use_0".equals(tag)) {
                    return new VehicleUseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_vehicle_use is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETWITHBUTTON: {
                if ("layout/bottom_sheet_with_button_0".equals(tag)) {
                    return new RadioOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_with_button is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETWORKSHOP: {
                if ("layout/bottom_sheet_workshop_0".equals(tag)) {
                    return new WorkshopDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_workshop is invalid. Received: " + tag);
            }
            // Index 125, group (125 - 1) / 50 = 2.
            case LAYOUT_CARDAFFILIATEDEBIT: {
                if ("layout/card_affiliate_debit_0".equals(tag)) {
                    return new AffiliateCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_affiliate_debit is invalid. Received: " + tag);
            }
            // Index 126, stored as a literal for card_payment_state, must keep matching this
            // label.
            case LAYOUT_CARDPAYMENTSTATE: {
                if ("layout/card_payment_state_0".equals(tag)) {
                    return new CardPaymentMethodBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_payment_state is invalid. Received: " + tag);
            }
            case LAYOUT_CSATBOTTOMSHEET: {
                if ("layout/csat_bottom_sheet_0".equals(tag)) {
                    return new CsatFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for csat_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMBOXSIMPLE: {
                if ("layout/custom_box_simple_0".equals(tag)) {
                    return new ValueEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_box_simple is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMDICHOTOMOUSQUESTION: {
                if ("layout/custom_dichotomous_question_0".equals(tag)) {
                    return new AnswerOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_dichotomous_question is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMDROPDOWNDIALOG: {
                if ("layout/custom_drop_down_dialog_0".equals(tag)) {
                    return new BottomSheetGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_drop_down_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMEXPANSIONPANEL: {
                if ("layout/custom_expansion_panel_0".equals(tag)) {
                    return new ExpansionPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_expansion_panel is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMEXPANSIONPANELIMAGE: {
                if ("layout/custom_expansion_panel_image_0".equals(tag)) {
                    return new ExpansionPanelImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_expansion_panel_image is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMTEXTCENTER: {
                if ("layout/custom_text_center_0".equals(tag)) {
                    return new CenterTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_text_center is invalid. Received: " + tag);
            }
            // Index 134, also written as a literal in the table for dialog_ami_prime_info.
            case LAYOUT_DIALOGAMIPRIMEINFO: {
                if ("layout/dialog_ami_prime_info_0".equals(tag)) {
                    return new DialogMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ami_prime_info is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCLOSECAMERA: {
                if ("layout/dialog_close_camera_0".equals(tag)) {
                    return new DialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_close_camera is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGELECTRONICDOCUMENT: {
                if ("layout/dialog_electronic_document_0".equals(tag)) {
                    return new DialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_electronic_document is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTSUMMARY: {
                if ("layout/dialog_fragment_summary_0".equals(tag)) {
                    return new CoverageDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_summary is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGGUIDEPHOTO: {
                if ("layout/dialog_guide_photo_0".equals(tag)) {
                    return new DialogPhotoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guide_photo is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGINSPECTION: {
                if ("layout/dialog_inspection_0".equals(tag)) {
                    return new DialogInspectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_inspection is invalid. Received: " + tag);
            }
            // Index 140. The table value for dialog_insurance_not_active is the literal 140, which
            // this label has to equal.
            case LAYOUT_DIALOGINSURANCENOTACTIVE: {
                if ("layout/dialog_insurance_not_active_0".equals(tag)) {
                    return new SimpleDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_insurance_not_active is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPROGRESSBAR: {
                if ("layout/dialog_progress_bar_0".equals(tag)) {
                    return new LoadingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress_bar is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGREMEMBER: {
                if ("layout/dialog_remember_0".equals(tag)) {
                    return new DialogRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_remember is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGTURNYOURDEVICE: {
                if ("layout/dialog_turn_your_device_0".equals(tag)) {
                    return new SimpleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_turn_your_device is invalid. Received: " + tag);
            }
            // Index 144: (144 - 1) / 50 = 2, so fragment_account is decided here and not in
            // createBatchThreeBinding.
            case LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new RefundAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNTCREATE: {
                if ("layout/fragment_account_create_0".equals(tag)) {
                    return new CreateAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_create is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNTPASSWORD: {
                if ("layout/fragment_account_password_0".equals(tag)) {
                    return new AccountPasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNTQUESTION: {
                if ("layout/fragment_account_question_0".equals(tag)) {
                    return new AccountQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIADDFAMILYMEMBER: {
                if ("layout/fragment_ami_add_family_member_0".equals(tag)) {
                    return new PlanQuoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_add_family_member is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIADDNEWMEMBER: {
                if ("layout/fragment_ami_add_new_member_0".equals(tag)) {
                    return new TextInputFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_add_new_member is invalid. Received: " + tag);
            }
            // Index 150, the last label of this group. (150 - 1) / 50 = 2 keeps it here, while 151
            // would go to group 3.
            case LAYOUT_FRAGMENTAMIADDITIONALQUESTION: {
                if ("layout/fragment_ami_additional_question_0".equals(tag)) {
                    return new AmiInspectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_additional_question is invalid. Received: " + tag);
            }
        }
        // Reached for any index without a label from 101 to 150, for example 42 or 151.
        return null;
    }

    /**
     * Handles group 3, indices 151 to 200. getDataBinder calls it when (index - 1) / 50 = 3;
     * fragment_clinic_list, for example, is 185 and gives 184 / 50 = 3. It keeps the same contract
     * as createBatchTwoBinding: it takes the dense index, each known index demands one exact tag
     * string, a wrong tag throws IllegalArgumentException naming the layout, and an unknown index
     * returns null.
     */
    public final ViewDataBinding createBatchThreeBinding(DataBindingComponent bindingComponent,
                                                         View view, int layoutId, Object tag) {
        // The labels run from 151 (fragment_ami_additional_questions) to 200
        // (fragment_document_information).
        switch (layoutId) {
            // Index 151, the first of group 3: (151 - 1) / 50 = 150 / 50 = 3.
            case LAYOUT_FRAGMENTAMIADDITIONALQUESTIONS: {
                if ("layout/fragment_ami_additional_questions_0".equals(tag)) {
                    return new FragmentAmiAdditionalQuestionsBindingImpl(bindingComponent, view);
                }
                // Thrown for any non-matching tag, including one of another type, because equals
                // on a String literal returns false for non-String arguments.
                throw new IllegalArgumentException("The tag for fragment_ami_additional_questions is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIALMOSTDONE: {
                if ("layout/fragment_ami_almost_done_0".equals(tag)) {
                    return new LoadingButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_almost_done is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMICHOOSEPLAN: {
                if ("layout/fragment_ami_choose_plan_0".equals(tag)) {
                    return new PlanSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_choose_plan is invalid. Received: " + tag);
            }
            // Index 154 gives 153 / 50 = 3.
            case LAYOUT_FRAGMENTAMICOMPLETEFAMILYREGISTRATION: {
                if ("layout/fragment_ami_complete_family_registration_0".equals(tag)) {
                    return new InsuredMembersBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_complete_family_registration is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMICOMPLETEREGISTRATION: {
                if ("layout/fragment_ami_complete_registration_0".equals(tag)) {
                    return new FragmentAmiCompleteRegistrationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_complete_registration is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIDPSCHRONICDISEASES: {
                if ("layout/fragment_ami_dps_chronic_diseases_0".equals(tag)) {
                    return new FragmentAmiDpsChronicDiseasesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_dps_chronic_diseases is invalid. Received: " + tag);
            }
            // Index 157. The tag must be exactly layout/fragment_ami_dps_confirm_answers_0; a
            // different letter case or suffix fails equals and throws.
            case LAYOUT_FRAGMENTAMIDPSCONFIRMANSWERS: {
                if ("layout/fragment_ami_dps_confirm_answers_0".equals(tag)) {
                    return new SoatInspectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_dps_confirm_answers is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIDPSQUESTIONHASINSURANCE: {
                if ("layout/fragment_ami_dps_question_has_insurance_0".equals(tag)) {
                    return new InspectionStepsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_dps_question_has_insurance is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIDPSSERIOUSILLNESSQUESTION: {
                if ("layout/fragment_ami_dps_serious_illness_question_0".equals(tag)) {
                    return new InspectionQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_dps_serious_illness_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIDPSSMOKEQUESTION: {
                if ("layout/fragment_ami_dps_smoke_question_0".equals(tag)) {
                    return new AmiContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_dps_smoke_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIFINALPLANSUMMARY: {
                if ("layout/fragment_ami_final_plan_summary_0".equals(tag)) {
                    return new PlanDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_final_plan_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIHEALTHDECLARATIONDOCUMENTS: {
                if ("layout/fragment_ami_health_declaration_documents_0".equals(tag)) {
                    return new LoadingOverlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_health_declaration_documents is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIHOMEDPS: {
                if ("layout/fragment_ami_home_dps_0".equals(tag)) {
                    return new AmiPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_home_dps is invalid. Received: " + tag);
            }
            // Index 164: (164 - 1) / 50 = 3.
            case LAYOUT_FRAGMENTAMIMENUINSUREDMEMBERS: {
                if ("layout/fragment_ami_menu_insured_members_0".equals(tag)) {
                    return new BeneficiarySelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_menu_insured_members is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMINERVOUSSYSTEMDISEASES: {
                if ("layout/fragment_ami_nervous_system_diseases_0".equals(tag)) {
                    return new FragmentAmiNervousSystemDiseasesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_nervous_system_diseases is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMINEWCLIENT: {
                if ("layout/fragment_ami_new_client_0".equals(tag)) {
                    return new FormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_new_client is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIPAY: {
                if ("layout/fragment_ami_pay_0".equals(tag)) {
                    return new PaymentCardValidationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_pay is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIPAYMENTMETHODS: {
                if ("layout/fragment_ami_payment_methods_0".equals(tag)) {
                    return new FragmentAmiPaymentMethodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_payment_methods is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIPLANDETAILS: {
                if ("layout/fragment_ami_plan_details_0".equals(tag)) {
                    return new DashboardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_plan_details is invalid. Received: " + tag);
            }
            // Index 170, group 3. The class built here is chosen only by this case.
            case LAYOUT_FRAGMENTAMITHANKSFORQUOTE: {
                if ("layout/fragment_ami_thanks_for_quote_0".equals(tag)) {
                    return new InspectionIntroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_thanks_for_quote is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIVALIDATEPERSON: {
                if ("layout/fragment_ami_validate_person_0".equals(tag)) {
                    return new ValidatePersonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_validate_person is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIVERIFYIDENTITY: {
                if ("layout/fragment_ami_verify_identity_0".equals(tag)) {
                    return new ValidateIdentityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_verify_identity is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMIWELCOME: {
                if ("layout/fragment_ami_welcome_0".equals(tag)) {
                    return new SoatDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ami_welcome is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAUTHAMIMENUINSUREDMEMBERS: {
                if ("layout/fragment_auth_ami_menu_insured_members_0".equals(tag)) {
                    return new VehicleTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth_ami_menu_insured_members is invalid. Received: " + tag);
            }
            // Index 175 gives 174 / 50 = 3.
            case LAYOUT_FRAGMENTAUTHINSURANCEMENU: {
                if ("layout/fragment_auth_insurance_menu_0".equals(tag)) {
                    return new InsuranceMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth_insurance_menu is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBENEFICIARY: {
                if ("layout/fragment_beneficiary_0".equals(tag)) {
                    return new BeneficiaryTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_beneficiary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBODYMASSINDEX: {
                if ("layout/fragment_body_mass_index_0".equals(tag)) {
                    return new MassIndexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_mass_index is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBRIEFCASE: {
                if ("layout/fragment_briefcase_0".equals(tag)) {
                    return new EffectivenessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_briefcase is invalid. Received: " + tag);
            }
            // Index 179, handled here because (179 - 1) / 50 = 3.
            case LAYOUT_FRAGMENTCARDCREATE: {
                if ("layout/fragment_card_create_0".equals(tag)) {
                    return new CardValidationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_create is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARDCREATEUSER: {
                if ("layout/fragment_card_create_user_0".equals(tag)) {
                    return new PaymentLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_create_user is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEPLAN: {
                if ("layout/fragment_change_plan_0".equals(tag)) {
                    return new ChangesPlanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_plan is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGES: {
                if ("layout/fragment_changes_0".equals(tag)) {
                    return new ChangesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_changes is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHOOSEVEHICLE: {
                if ("layout/fragment_choose_vehicle_0".equals(tag)) {
                    return new ChooseVehicleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_vehicle is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCLINICERROR: {
                if ("layout/fragment_clinic_error_0".equals(tag)) {
                    return new SimpleLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clinic_error is invalid. Received: " + tag);
            }
            // Index 185, the example used above: 184 / 50 = 3.
            case LAYOUT_FRAGMENTCLINICLIST: {
                if ("layout/fragment_clinic_list_0".equals(tag)) {
                    return new ClinicListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clinic_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCLINICMAP: {
                if ("layout/fragment_clinic_map_0".equals(tag)) {
                    return new ClinicMapBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clinic_map is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOMMENT: {
                if ("layout/fragment_comment_0".equals(tag)) {
                    return new RefundCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONFIG: {
                if ("layout/fragment_config_0".equals(tag)) {
                    return new ProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONFIGLISTCOVERAGE: {
                if ("layout/fragment_config_list_coverage_0".equals(tag)) {
                    return new PlanCoverageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_config_list_coverage is invalid. Received: " + tag);
            }
            // Index 190 gives (190 - 1) / 50 = 3.
            case LAYOUT_FRAGMENTCONFIRM: {
                if ("layout/fragment_confirm_0".equals(tag)) {
                    return new AssistanceConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONFIRMREPLACEDRIVER: {
                if ("layout/fragment_confirm_replace_driver_0".equals(tag)) {
                    return new ConfirmReplaceDriverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_replace_driver is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONFIRMSEL: {
                if ("layout/fragment_confirm_sel_0".equals(tag)) {
                    return new ConfirmSelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_sel is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONTACT: {
                if ("layout/fragment_contact_0".equals(tag)) {
                    return new ContactInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOVERAGE: {
                if ("layout/fragment_coverage_0".equals(tag)) {
                    return new CoverageFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOVERAGECONFIGURATION: {
                if ("layout/fragment_coverage_configuration_0".equals(tag)) {
                    return new PlansBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coverage_configuration is invalid. Received: " + tag);
            }
            // Index 196 gives 195 / 50 = 3.
            case LAYOUT_FRAGMENTCOVERAGELIFEFLEX: {
                if ("layout/fragment_coverage_life_flex_0".equals(tag)) {
                    return new CoverageLifeFlexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coverage_life_flex is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDAMAGES: {
                if ("layout/fragment_damages_0".equals(tag)) {
                    return new DamagesFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_damages is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDATAREPLACEDRIVER: {
                if ("layout/fragment_data_replace_driver_0".equals(tag)) {
                    return new AppointmentFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data_replace_driver is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDICHOTOMOUSQUESTION: {
                if ("layout/fragment_dichotomous_question_0".equals(tag)) {
                    return new DichotomousQuestionItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dichotomous_question is invalid. Received: " + tag);
            }
            // Index 200, the last label here. (200 - 1) / 50 = 3, and 201 would move to
            // createBatchFourBinding.
            case LAYOUT_FRAGMENTDOCUMENTINFORMATION: {
                if ("layout/fragment_document_information_0".equals(tag)) {
                    return new DocumentInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_information is invalid. Received: " + tag);
            }
        }
        // Reached for any index outside 151 to 200, for example 150 or 201, neither of which has a
        // label in this switch.
        return null;
    }

    /**
     * Handles group 4, indices 201 to 250. fragment_payment, at 218, reaches it through (218 - 1)
     * / 50 = 4. As in the other batch methods, the tag is compared with String.equals on the
     * literal, so a tag of another type, such as an Integer, fails the check and throws rather
     * than being converted.
     */
    public final ViewDataBinding createBatchFourBinding(DataBindingComponent bindingComponent,
                                                        View view, int layoutId, Object tag) {
        // The labels run from 201 (fragment_document_replace_driver) to 250
        // (fragment_renewal_veh_detail).
        switch (layoutId) {
            // Index 201, the first of group 4: (201 - 1) / 50 = 4.
            case LAYOUT_FRAGMENTDOCUMENTREPLACEDRIVER: {
                if ("layout/fragment_document_replace_driver_0".equals(tag)) {
                    return new DocumentReplaceDriverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_replace_driver is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDOCUMENTS: {
                if ("layout/fragment_documents_0".equals(tag)) {
                    return new DocumentUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEMITSOAT: {
                if ("layout/fragment_emit_soat_0".equals(tag)) {
                    return new InsuranceEmitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emit_soat is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTESTABLISHMENT: {
                if ("layout/fragment_establishment_0".equals(tag)) {
                    return new FragmentEstablishmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_establishment is invalid. Received: " + tag);
            }
            // Index 205 gives 204 / 50 = 4.
            case LAYOUT_FRAGMENTFILTER: {
                if ("layout/fragment_filter_0".equals(tag)) {
                    return new FilterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFILTERWORKSHOP: {
                if ("layout/fragment_filter_workshop_0".equals(tag)) {
                    return new WorkshopFilterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_workshop is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFORGETCONGRATULATION: {
                if ("layout/fragment_forget_congratulation_0".equals(tag)) {
                    return new ButtonIconsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_congratulation is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFRACTIONALPAY: {
                if ("layout/fragment_fractional_pay_0".equals(tag)) {
                    return new FractionalPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fractional_pay is invalid. Received: " + tag);
            }
            // Index 209. fragment_home is looked up as 209, giving (209 - 1) / 50 = 4.
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINFORMATIONADDRESS: {
                if ("layout/fragment_information_address_0".equals(tag)) {
                    return new VelleRexAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_information_address is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINSPECTIONEMPTY: {
                if ("layout/fragment_inspection_empty_0".equals(tag)) {
                    return new PerformInspectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inspection_empty is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINSTRUCTIONS: {
                if ("layout/fragment_instructions_0".equals(tag)) {
                    return new InspectionPhotoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINSURANCE: {
                if ("layout/fragment_insurance_0".equals(tag)) {
                    return new InsuranceTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
            }
            // Index 214 gives 213 / 50 = 4.
            case LAYOUT_FRAGMENTINSURANCEMENU: {
                if ("layout/fragment_insurance_menu_0".equals(tag)) {
                    return new FragmentInsuranceMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_insurance_menu is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINVESTMENT: {
                if ("layout/fragment_investment_0".equals(tag)) {
                    return new InvestmentTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_investment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLOCATION: {
                if ("layout/fragment_location_0".equals(tag)) {
                    return new FragmentLocationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODIFICATIONS: {
                if ("layout/fragment_modifications_0".equals(tag)) {
                    return new ChangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_modifications is invalid. Received: " + tag);
            }
            // Index 218, the example used for this method: 217 / 50 = 4.
            case LAYOUT_FRAGMENTPAYMENT: {
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new PaymentScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTCARD: {
                if ("layout/fragment_payment_card_0".equals(tag)) {
                    return new FragmentPaymentCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTDATAQUOTE: {
                if ("layout/fragment_payment_data_quote_0".equals(tag)) {
                    return new PaymentDataQuoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_data_quote is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTDOMICILIARY: {
                if ("layout/fragment_payment_domiciliary_0".equals(tag)) {
                    return new PaymentMethodsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_domiciliary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTKM: {
                if ("layout/fragment_payment_km_0".equals(tag)) {
                    return new PaymentKmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_km is invalid. Received: " + tag);
            }
            // Index 223 gives (223 - 1) / 50 = 4.
            case LAYOUT_FRAGMENTPAYMENTLOADING: {
                if ("layout/fragment_payment_loading_0".equals(tag)) {
                    return new VelleRexShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_loading is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTMETHOD: {
                if ("layout/fragment_payment_method_0".equals(tag)) {
                    return new PaymentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTPAYMETHOD: {
                if ("layout/fragment_payment_pay_method_0".equals(tag)) {
                    return new CardListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_pay_method is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTSCHEDULE: {
                if ("layout/fragment_payment_schedule_0".equals(tag)) {
                    return new PaymentFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_schedule is invalid. Received: " + tag);
            }
            // Index 227 gives 226 / 50 = 4.
            case LAYOUT_FRAGMENTPAYMENTUSER: {
                if ("layout/fragment_payment_user_0".equals(tag)) {
                    return new PaymentCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_user is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPERSONALDATAREVIEW: {
                if ("layout/fragment_personal_data_review_0".equals(tag)) {
                    return new PersonalDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_data_review is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPHOTOREQUEST: {
                if ("layout/fragment_photo_request_0".equals(tag)) {
                    return new RequestActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_request is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLAN: {
                if ("layout/fragment_plan_0".equals(tag)) {
                    return new ContentDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLANDETAIL: {
                if ("layout/fragment_plan_detail_0".equals(tag)) {
                    return new FinancingPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_detail is invalid. Received: " + tag);
            }
            // Index 232 gives 231 / 50 = 4. The tag must equal layout/fragment_policy_0 exactly.
            case LAYOUT_FRAGMENTPOLICY: {
                if ("layout/fragment_policy_0".equals(tag)) {
                    return new PolicyFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPOLICYDOMI: {
                if ("layout/fragment_policy_domi_0".equals(tag)) {
                    return new PolicyDomiciliaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_policy_domi is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPOLICYLIFEFLEX: {
                if ("layout/fragment_policy_life_flex_0".equals(tag)) {
                    return new PolicyVehicleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_policy_life_flex is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROCESS: {
                if ("layout/fragment_process_0".equals(tag)) {
                    return new ProcessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROCESSREQUEST: {
                if ("layout/fragment_process_request_0".equals(tag)) {
                    return new RecyclerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_process_request is invalid. Received: " + tag);
            }
            // Index 237 gives (237 - 1) / 50 = 4.
            case LAYOUT_FRAGMENTPROCESSTRACING: {
                if ("layout/fragment_process_tracing_0".equals(tag)) {
                    return new QuoteListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_process_tracing is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRODUCTS: {
                if ("layout/fragment_products_0".equals(tag)) {
                    return new RefundProductBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTQRCODE: {
                if ("layout/fragment_qr_code_0".equals(tag)) {
                    return new QrCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTQRHOW: {
                if ("layout/fragment_qr_how_0".equals(tag)) {
                    return new QrHowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_how is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTQUESTION: {
                if ("layout/fragment_question_0".equals(tag)) {
                    return new AssistanceQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFUNDINSTRUCTIONS: {
                if ("layout/fragment_refund_instructions_0".equals(tag)) {
                    return new RefundInstructionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refund_instructions is invalid. Received: " + tag);
            }
            // Index 243 gives 242 / 50 = 4.
            case LAYOUT_FRAGMENTRENEWSOATCONGRATULATIONS: {
                if ("layout/fragment_renew_soat_congratulations_0".equals(tag)) {
                    return new ActionTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renew_soat_congratulations is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENEWALAMIAFFILIATECARD: {
                if ("layout/fragment_renewal_ami_affiliate_card_0".equals(tag)) {
                    return new ValidationCardFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_ami_affiliate_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENEWALAMICOMPLETEDATA: {
                if ("layout/fragment_renewal_ami_complete_data_0".equals(tag)) {
                    return new EditFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_ami_complete_data is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENEWALAMIDETAIL: {
                if ("layout/fragment_renewal_ami_detail_0".equals(tag)) {
                    return new RenewalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_ami_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENEWALAMISUCCESS: {
                if ("layout/fragment_renewal_ami_success_0".equals(tag)) {
                    return new PaymentSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_ami_success is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENEWALVEHAFFILIATECARD: {
                if ("layout/fragment_renewal_veh_affiliate_card_0".equals(tag)) {
                    return new ValidateCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_veh_affiliate_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENEWALVEHCOMPLETEDATA: {
                if ("layout/fragment_renewal_veh_complete_data_0".equals(tag)) {
                    return new RenewContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_veh_complete_data is invalid. Received: " + tag);
            }
            // Index 250, the last label of group 4: (250 - 1) / 50 = 4.
            case LAYOUT_FRAGMENTRENEWALVEHDETAIL: {
                if ("layout/fragment_renewal_veh_detail_0".equals(tag)) {
                    return new RenewalCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_veh_detail is invalid. Received: " + tag);
            }
        }
        // Reached for any index without a label from 201 to 250, such as 200 or 251.
        return null;
    }

    /**
     * Handles group 5, indices 251 to 300, from fragment_renewal_veh_success (251) to
     * recycler_item_clinic_preventive_check (300). Within this file only getDataBinder calls it,
     * always with a tag already checked for null. An index outside 251 to 300 matches no case and
     * returns null.
     */
    public final ViewDataBinding createBatchFiveBinding(DataBindingComponent bindingComponent,
                                                        View view, int layoutId, Object tag) {
        // The labels run from 251 to 300, and every one is a LAYOUT_ constant.
        switch (layoutId) {
            // Index 251, the first of group 5: (251 - 1) / 50 = 5.
            case LAYOUT_FRAGMENTRENEWALVEHSUCCESS: {
                if ("layout/fragment_renewal_veh_success_0".equals(tag)) {
                    return new SuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_veh_success is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREVIEW: {
                if ("layout/fragment_review_0".equals(tag)) {
                    return new ReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSALESBANNER: {
                if ("layout/fragment_sales_banner_0".equals(tag)) {
                    return new PromotionalCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sales_banner is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELINSTRUCTIONS: {
                if ("layout/fragment_sel_instructions_0".equals(tag)) {
                    return new FragmentSelInstructionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sel_instructions is invalid. Received: " + tag);
            }
            // Index 255 gives 254 / 50 = 5.
            case LAYOUT_FRAGMENTSELQUESTION: {
                if ("layout/fragment_sel_question_0".equals(tag)) {
                    return new SelQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sel_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSERVICE: {
                if ("layout/fragment_service_0".equals(tag)) {
                    return new ServiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIMPLESELQUESTION: {
                if ("layout/fragment_simple_sel_question_0".equals(tag)) {
                    return new SimpleSelQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_sel_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOATAUTOMATICRENEWALSUCCESS: {
                if ("layout/fragment_soat_automatic_renewal_success_0".equals(tag)) {
                    return new AutomaticRenewalSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soat_automatic_renewal_success is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOATCONGRATULATIONS: {
                if ("layout/fragment_soat_congratulations_0".equals(tag)) {
                    return new ButtonTextsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soat_congratulations is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOATCREATEPAYMENTCARD: {
                if ("layout/fragment_soat_create_payment_card_0".equals(tag)) {
                    return new FragmentSoatCreatePaymentCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soat_create_payment_card is invalid. Received: " + tag);
            }
            // Index 261 gives (261 - 1) / 50 = 5.
            case LAYOUT_FRAGMENTSOATPAYMENTAUTORENEWAL: {
                if ("layout/fragment_soat_payment_auto_renewal_0".equals(tag)) {
                    return new AutoRenewalSoatBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soat_payment_auto_renewal is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOATPAYMENTMETHODS: {
                if ("layout/fragment_soat_payment_methods_0".equals(tag)) {
                    return new SoatPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soat_payment_methods is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOATQUOTEA: {
                if ("layout/fragment_soat_quote_a_0".equals(tag)) {
                    return new SoatPurchaseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soat_quote_a is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTORE: {
                if ("layout/fragment_store_0".equals(tag)) {
                    return new MenuStoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTAKECAREDETAIL: {
                if ("layout/fragment_take_care_detail_0".equals(tag)) {
                    return new TakeCareProgramFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_take_care_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTAKECAREREGISTRATION: {
                if ("layout/fragment_take_care_registration_0".equals(tag)) {
                    return new FragmentTakeCareRegistrationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_take_care_registration is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTAKECARESUCCESS: {
                if ("layout/fragment_take_care_success_0".equals(tag)) {
                    return new DialogTakeCareSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_take_care_success is invalid. Received: " + tag);
            }
            // Index 268 gives 267 / 50 = 5.
            case LAYOUT_FRAGMENTTERMSPAYMENT: {
                if ("layout/fragment_terms_payment_0".equals(tag)) {
                    return new TermsPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_payment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUIFORGETOTP: {
                if ("layout/fragment_ui_forget_otp_0".equals(tag)) {
                    return new ForgetOtpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ui_forget_otp is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUIFORGETPASSWORD: {
                if ("layout/fragment_ui_forget_password_0".equals(tag)) {
                    return new ForgetPasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ui_forget_password is invalid. Received: " + tag);
            }
            // Index 271. The class it builds is named only here; the tag
            // fragment_ui_forget_question is what selects it.
            case LAYOUT_FRAGMENTUIFORGETQUESTION: {
                if ("layout/fragment_ui_forget_question_0".equals(tag)) {
                    return new ZalnoLioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ui_forget_question is invalid. Received: " + tag);
            }
            // Index 272 gives (272 - 1) / 50 = 5. As with 271, only this case ties the layout to
            // its class.
            case LAYOUT_FRAGMENTUIFORGETVALIDATE: {
                if ("layout/fragment_ui_forget_validate_0".equals(tag)) {
                    return new DalvaVanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ui_forget_validate is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUIFORGETVERIFICATION: {
                if ("layout/fragment_ui_forget_verification_0".equals(tag)) {
                    return new VerificationMethodBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ui_forget_verification is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVALIDDATA: {
                if ("layout/fragment_valid_data_0".equals(tag)) {
                    return new ValidInsuranceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_valid_data is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVEHICLEEDIT: {
                if ("layout/fragment_vehicle_edit_0".equals(tag)) {
                    return new VehicleRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_edit is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVEHICLEREGISTRATION: {
                if ("layout/fragment_vehicle_registration_0".equals(tag)) {
                    return new ExpenseFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_registration is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWEBSALESFLOW: {
                if ("layout/fragment_web_sales_flow_0".equals(tag)) {
                    return new WebViewLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_sales_flow is invalid. Received: " + tag);
            }
            // Index 278 gives 277 / 50 = 5.
            case LAYOUT_FRAGMENTWELLNESSCONTOURQUESTION: {
                if ("layout/fragment_wellness_contour_question_0".equals(tag)) {
                    return new WellnessQuestionsFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wellness_contour_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWELLNESSTALLQUESTION: {
                if ("layout/fragment_wellness_tall_question_0".equals(tag)) {
                    return new FragmentWellnessTallQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wellness_tall_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWELLNESSWEIGHTQUESTION: {
                if ("layout/fragment_wellness_weight_question_0".equals(tag)) {
                    return new FragmentWellnessQuestionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wellness_weight_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTZONES: {
                if ("layout/fragment_zones_0".equals(tag)) {
                    return new FragmentZonesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zones is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINSUREDNOEDIT: {
                if ("layout/item_insured_no_edit_0".equals(tag)) {
                    return new BirthDateItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insured_no_edit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINSUREDSIMPLE: {
                if ("layout/item_insured_simple_0".equals(tag)) {
                    return new FamilyMemberItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insured_simple is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINSUREDSUMMARY: {
                if ("layout/item_insured_summary_0".equals(tag)) {
                    return new PersonInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insured_summary is invalid. Received: " + tag);
            }
            // Index 285, the first home section by number, even though its name says four.
            case LAYOUT_LAYOUTHOMESECTIONFOUR: {
                if ("layout/layout_home_section_four_0".equals(tag)) {
                    return new HomeInsurancesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_section_four is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMESECTIONONE: {
                if ("layout/layout_home_section_one_0".equals(tag)) {
                    return new LayoutHomeSectionOneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_section_one is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMESECTIONTHREE: {
                if ("layout/layout_home_section_three_0".equals(tag)) {
                    return new HomeWellnessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_section_three is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMESECTIONTWO: {
                if ("layout/layout_home_section_two_0".equals(tag)) {
                    return new HomeProcessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_section_two is invalid. Received: " + tag);
            }
            // Index 289 gives 288 / 50 = 5.
            case LAYOUT_LAYOUTLOADER: {
                if ("layout/layout_loader_0".equals(tag)) {
                    return new RootLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTREFUNDTRACINGERROR: {
                if ("layout/layout_refund_tracing_error_0".equals(tag)) {
                    return new DetailsLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_refund_tracing_error is invalid. Received: " + tag);
            }
            case LAYOUT_PAYMENTCARDUSER: {
                if ("layout/payment_card_user_0".equals(tag)) {
                    return new ContactFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_card_user is invalid. Received: " + tag);
            }
            case LAYOUT_PAYMENTCREATECARD: {
                if ("layout/payment_create_card_0".equals(tag)) {
                    return new CardCreateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_create_card is invalid. Received: " + tag);
            }
            // Index 293 gives (293 - 1) / 50 = 5.
            case LAYOUT_PAYMENTCREATECARDRENEWAL: {
                if ("layout/payment_create_card_renewal_0".equals(tag)) {
                    return new PaymentCreateCardRenewalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_create_card_renewal is invalid. Received: " + tag);
            }
            case LAYOUT_PAYMENTDETAILCARD: {
                if ("layout/payment_detail_card_0".equals(tag)) {
                    return new CardDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_detail_card is invalid. Received: " + tag);
            }
            case LAYOUT_PAYMENTRECYCLERCARDLIST: {
                if ("layout/payment_recycler_card_list_0".equals(tag)) {
                    return new PaymentMethodItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_recycler_card_list is invalid. Received: " + tag);
            }
            case LAYOUT_PAYMENTROWPAYMETHOD: {
                if ("layout/payment_row_pay_method_0".equals(tag)) {
                    return new PaymentCardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_row_pay_method is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMANSWERRADIO: {
                if ("layout/recycler_item_answer_radio_0".equals(tag)) {
                    return new RecyclerItemAnswerRadioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_answer_radio is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMCLINICLIST: {
                if ("layout/recycler_item_clinic_list_0".equals(tag)) {
                    return new ClinicItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_clinic_list is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMCLINICMAP: {
                if ("layout/recycler_item_clinic_map_0".equals(tag)) {
                    return new RecyclerItemClinicMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_clinic_map is invalid. Received: " + tag);
            }
            // Index 300, the last label of group 5: (300 - 1) / 50 = 5.
            case LAYOUT_RECYCLERITEMCLINICPREVENTIVECHECK: {
                if ("layout/recycler_item_clinic_preventive_check_0".equals(tag)) {
                    return new CardDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_clinic_preventive_check is invalid. Received: " + tag);
            }
        }
        // Reached for any index outside 251 to 300, such as 250 or 301.
        return null;
    }

    /**
     * Handles group 6, indices 301 to 350. row_body_mass_index is 319, and (319 - 1) / 50 = 6.
     * Because the method is public it can be called with any int; a value such as 42 matches no
     * label here, and the method returns null instead of throwing.
     */
    public final ViewDataBinding createBatchSixBinding(DataBindingComponent bindingComponent,
                                                       View view, int layoutId, Object tag) {
        // The labels run from 301 (recycler_item_loading_card) to 350 (row_insurance_product).
        switch (layoutId) {
            // Index 301, the first of group 6: (301 - 1) / 50 = 6.
            case LAYOUT_RECYCLERITEMLOADINGCARD: {
                if ("layout/recycler_item_loading_card_0".equals(tag)) {
                    return new ClinicSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_loading_card is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMLOADINGSIMPLE: {
                if ("layout/recycler_item_loading_simple_0".equals(tag)) {
                    return new RecyclerItemLoadingSimpleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_loading_simple is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMPLACE: {
                if ("layout/recycler_item_place_0".equals(tag)) {
                    return new PlaceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_place is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMQRCODE: {
                if ("layout/recycler_item_qr_code_0".equals(tag)) {
                    return new QrCodeCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_qr_code is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMQRESTABLISHMENT: {
                if ("layout/recycler_item_qr_establishment_0".equals(tag)) {
                    return new EstablishmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_qr_establishment is invalid. Received: " + tag);
            }
            // Index 306 gives 305 / 50 = 6.
            case LAYOUT_RECYCLERITEMQRHOW: {
                if ("layout/recycler_item_qr_how_0".equals(tag)) {
                    return new QrHowNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_qr_how is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMQUESTIONCHECK: {
                if ("layout/recycler_item_question_check_0".equals(tag)) {
                    return new RadioItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_question_check is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMQUESTIONRADIO: {
                if ("layout/recycler_item_question_radio_0".equals(tag)) {
                    return new RadioOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_question_radio is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMREFUNDTRACING: {
                if ("layout/recycler_item_refund_tracing_0".equals(tag)) {
                    return new RefundTracingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_refund_tracing is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMREFUNDTRACINGHEADER: {
                if ("layout/recycler_item_refund_tracing_header_0".equals(tag)) {
                    return new SizeSelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_refund_tracing_header is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERITEMSERVICESHOME: {
                if ("layout/recycler_item_services_home_0".equals(tag)) {
                    return new ServiceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_item_services_home is invalid. Received: " + tag);
            }
            // Index 312 gives (312 - 1) / 50 = 6.
            case LAYOUT_RECYCLERPAYMENTMANAGEMENT: {
                if ("layout/recycler_payment_management_0".equals(tag)) {
                    return new CoverageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_payment_management is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERPAYMENTQUOTES: {
                if ("layout/recycler_payment_quotes_0".equals(tag)) {
                    return new PaymentStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_payment_quotes is invalid. Received: " + tag);
            }
            case LAYOUT_RECYCLERPAYMENTRECORD: {
                if ("layout/recycler_payment_record_0".equals(tag)) {
                    return new PaymentDetailItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_payment_record is invalid. Received: " + tag);
            }
            case LAYOUT_ROWADVANCEIMAGE: {
                if ("layout/row_advance_image_0".equals(tag)) {
                    return new RepairImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_advance_image is invalid. Received: " + tag);
            }
            case LAYOUT_ROWASSISTANCEQUESTION: {
                if ("layout/row_assistance_question_0".equals(tag)) {
                    return new AssistanceRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_assistance_question is invalid. Received: " + tag);
            }
            case LAYOUT_ROWASSISTANCETRACKINGDETAIL: {
                if ("layout/row_assistance_tracking_detail_0".equals(tag)) {
                    return new RowAssistanceTrackingDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_assistance_tracking_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ROWASSISTANCETRACKINGDETAILACTIVE: {
                if ("layout/row_assistance_tracking_detail_active_0".equals(tag)) {
                    return new AssistanceTrackingItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_assistance_tracking_detail_active is invalid. Received: " + tag);
            }
            // Index 319, the example used for this method: 318 / 50 = 6.
            case LAYOUT_ROWBODYMASSINDEX: {
                if ("layout/row_body_mass_index_0".equals(tag)) {
                    return new SizeWeightBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_body_mass_index is invalid. Received: " + tag);
            }
            case LAYOUT_ROWBOTTOMSHEETASSISTANCEANSWER: {
                if ("layout/row_bottom_sheet_assistance_answer_0".equals(tag)) {
                    return new AssistanceAnswerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bottom_sheet_assistance_answer is invalid. Received: " + tag);
            }
            case LAYOUT_ROWBOTTOMSHEETOPTION: {
                if ("layout/row_bottom_sheet_option_0".equals(tag)) {
                    return new IconButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bottom_sheet_option is invalid. Received: " + tag);
            }
            case LAYOUT_ROWBOTTOMSHEETOPTIONCENTER: {
                if ("layout/row_bottom_sheet_option_center_0".equals(tag)) {
                    return new CardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_bottom_sheet_option_center is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCARDWELLNESS: {
                if ("layout/row_card_wellness_0".equals(tag)) {
                    return new WellnessCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_card_wellness is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCHANGESQUESTION: {
                if ("layout/row_changes_question_0".equals(tag)) {
                    return new CoverageOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_changes_question is invalid. Received: " + tag);
            }
            // Index 325 gives 324 / 50 = 6.
            case LAYOUT_ROWCOMPLETEFAMILYINFO: {
                if ("layout/row_complete_family_info_0".equals(tag)) {
                    return new RowCompleteFamilyInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_complete_family_info is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCONSIDERATIONPAYMENT: {
                if ("layout/row_consideration_payment_0".equals(tag)) {
                    return new DotDescriptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_consideration_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCONSUMEDHISTORY: {
                if ("layout/row_consumed_history_0".equals(tag)) {
                    return new ConsumedHistoryRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_consumed_history is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCONSUMEDHISTORYHOME: {
                if ("layout/row_consumed_history_home_0".equals(tag)) {
                    return new TripItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_consumed_history_home is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCONTACT: {
                if ("layout/row_contact_0".equals(tag)) {
                    return new ContactLinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCONTENTINSURANCEFLEX: {
                if ("layout/row_content_insurance_flex_0".equals(tag)) {
                    return new ListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_content_insurance_flex is invalid. Received: " + tag);
            }
            // Index 331 gives (331 - 1) / 50 = 6.
            case LAYOUT_ROWCONTENTPLANCOVERAGE: {
                if ("layout/row_content_plan_coverage_0".equals(tag)) {
                    return new ListCoverageFlexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_content_plan_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCONTENTSUMMARYCOVERAGE: {
                if ("layout/row_content_summary_coverage_0".equals(tag)) {
                    return new CoveragesSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_content_summary_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCOVERAGE: {
                if ("layout/row_coverage_0".equals(tag)) {
                    return new PickerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCOVERAGEITEM: {
                if ("layout/row_coverage_item_0".equals(tag)) {
                    return new CoverageRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_coverage_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDIAGNOSIS: {
                if ("layout/row_diagnosis_0".equals(tag)) {
                    return new SurgeryFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_diagnosis is invalid. Received: " + tag);
            }
            // Index 336. The layout key and the constant have different names, so this case is
            // found through the tag layout/row_beldavo_benefit_0 and the label
            // LAYOUT_ROWDOCTEBENEFIT.
            case LAYOUT_ROWDOCTEBENEFIT: {
                if ("layout/row_beldavo_benefit_0".equals(tag)) {
                    return new BeldavoBenefitCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_beldavo_benefit is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDOCUMENTMANDATORY: {
                if ("layout/row_document_mandatory_0".equals(tag)) {
                    return new RowDocumentMandatoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_document_mandatory is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDOCUMENTS: {
                if ("layout/row_documents_0".equals(tag)) {
                    return new DocumentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_documents is invalid. Received: " + tag);
            }
            // Index 339 gives 338 / 50 = 6.
            case LAYOUT_ROWDOTANDDESCRIPTION: {
                if ("layout/row_dot_and_description_0".equals(tag)) {
                    return new BulletPointBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_dot_and_description is invalid. Received: " + tag);
            }
            case LAYOUT_ROWFAMILYMEMBER: {
                if ("layout/row_family_member_0".equals(tag)) {
                    return new BondFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_family_member is invalid. Received: " + tag);
            }
            case LAYOUT_ROWFAMILYMEMBERINSURANCEINFO: {
                if ("layout/row_family_member_insurance_info_0".equals(tag)) {
                    return new FamilyMemberFieldsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_family_member_insurance_info is invalid. Received: " + tag);
            }
            case LAYOUT_ROWFILTERCHECK: {
                if ("layout/row_filter_check_0".equals(tag)) {
                    return new FilterOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_check is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHEALTHINSURANCEPLAN: {
                if ("layout/row_health_insurance_plan_0".equals(tag)) {
                    return new PlanDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_health_insurance_plan is invalid. Received: " + tag);
            }
            case LAYOUT_ROWINFOICON: {
                if ("layout/row_info_icon_0".equals(tag)) {
                    return new SingleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_info_icon is invalid. Received: " + tag);
            }
            // Index 345 gives (345 - 1) / 50 = 6.
            case LAYOUT_ROWINFORMATION: {
                if ("layout/row_information_0".equals(tag)) {
                    return new DotDescriptionBindingBaseImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_information is invalid. Received: " + tag);
            }
            case LAYOUT_ROWINSPECTIONOBSERVED: {
                if ("layout/row_inspection_observed_0".equals(tag)) {
                    return new ObservedPhotoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_inspection_observed is invalid. Received: " + tag);
            }
            case LAYOUT_ROWINSTRUCTIONSINSPECTION: {
                if ("layout/row_instructions_inspection_0".equals(tag)) {
                    return new InstructionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_instructions_inspection is invalid. Received: " + tag);
            }
            case LAYOUT_ROWINSURANCEAFFILIATE: {
                if ("layout/row_insurance_affiliate_0".equals(tag)) {
                    return new PaymentPolicyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_insurance_affiliate is invalid. Received: " + tag);
            }
            case LAYOUT_ROWINSURANCEFLEX: {
                if ("layout/row_insurance_flex_0".equals(tag)) {
                    return new RowInsuranceFlexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_insurance_flex is invalid. Received: " + tag);
            }
            // Index 350, the last label of group 6: (350 - 1) / 50 = 6.
            case LAYOUT_ROWINSURANCEPRODUCT: {
                if ("layout/row_insurance_product_0".equals(tag)) {
                    return new RowInsuranceProductBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_insurance_product is invalid. Received: " + tag);
            }
        }
        // Reached for any index outside 301 to 350, such as 300 or 351.
        return null;
    }

    /**
     * Handles group 7, indices 351 to 400; row_soat_card, at 379, gives (379 - 1) / 50 = 7. Every
     * returned binding is newly constructed from bindingComponent and view. The method keeps no
     * state between calls, so it can be called again for another view of the same layout.
     */
    public final ViewDataBinding createBatchSevenBinding(DataBindingComponent bindingComponent,
                                                         View view, int layoutId, Object tag) {
        // The labels run from 351 (row_location) to 400 (shimmer_detail_plan_payment).
        switch (layoutId) {
            // Index 351, the first of group 7: (351 - 1) / 50 = 7.
            case LAYOUT_ROWLOCATION: {
                if ("layout/row_location_0".equals(tag)) {
                    return new RegionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_location is invalid. Received: " + tag);
            }
            case LAYOUT_ROWMODIFICATIONITEM: {
                if ("layout/row_modification_item_0".equals(tag)) {
                    return new ChangeTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_modification_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWNPSOPTIONS: {
                if ("layout/row_nps_options_0".equals(tag)) {
                    return new StatusChipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_nps_options is invalid. Received: " + tag);
            }
            case LAYOUT_ROWOPTION: {
                if ("layout/row_option_0".equals(tag)) {
                    return new OptionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_option is invalid. Received: " + tag);
            }
            case LAYOUT_ROWOPTIONFILTER: {
                if ("layout/row_option_filter_0".equals(tag)) {
                    return new OptionRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_option_filter is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPARENTINSURANCES: {
                if ("layout/row_parent_insurances_0".equals(tag)) {
                    return new TitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_insurances is invalid. Received: " + tag);
            }
            // Index 357 gives 356 / 50 = 7.
            case LAYOUT_ROWPAYMENT: {
                if ("layout/row_payment_0".equals(tag)) {
                    return new RowPaymentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPAYMENTDUES: {
                if ("layout/row_payment_dues_0".equals(tag)) {
                    return new DuesItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_payment_dues is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPAYMENTQUOTE: {
                if ("layout/row_payment_quote_0".equals(tag)) {
                    return new CheckableRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_payment_quote is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPICKER: {
                if ("layout/row_picker_0".equals(tag)) {
                    return new TextIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_picker is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPLATE: {
                if ("layout/row_plate_0".equals(tag)) {
                    return new PlateCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_plate is invalid. Received: " + tag);
            }
            // Index 362 gives (362 - 1) / 50 = 7.
            case LAYOUT_ROWPREVENTIVECHECKITEM: {
                if ("layout/row_preventive_check_item_0".equals(tag)) {
                    return new SyteTroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_preventive_check_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPREVENTIVECHECKSUBITEM: {
                if ("layout/row_preventive_check_sub_item_0".equals(tag)) {
                    return new ServiceListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_preventive_check_sub_item is invalid. Received: " + tag);
            }
            // Index 364 gives 363 / 50 = 7. The tag must be exactly
            // layout/row_preventive_check_unit_0.
            case LAYOUT_ROWPREVENTIVECHECKUNIT: {
                if ("layout/row_preventive_check_unit_0".equals(tag)) {
                    return new BulletPointBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_preventive_check_unit is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPRICES: {
                if ("layout/row_prices_0".equals(tag)) {
                    return new CoverageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_prices is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPROCESSANDCLAIM: {
                if ("layout/row_process_and_claim_0".equals(tag)) {
                    return new ProcedureCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_process_and_claim is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPRODUCTS: {
                if ("layout/row_products_0".equals(tag)) {
                    return new ProductInsuranceCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_products is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPROPERTYCAR: {
                if ("layout/row_property_car_0".equals(tag)) {
                    return new CarPropertyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_property_car is invalid. Received: " + tag);
            }
            case LAYOUT_ROWREFUNDDOCUMENTS: {
                if ("layout/row_refund_documents_0".equals(tag)) {
                    return new DocumentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_refund_documents is invalid. Received: " + tag);
            }
            // Index 370 gives (370 - 1) / 50 = 7.
            case LAYOUT_ROWREFUNDDOCUMENTSMAIN: {
                if ("layout/row_refund_documents_main_0".equals(tag)) {
                    return new ProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_refund_documents_main is invalid. Received: " + tag);
            }
            case LAYOUT_ROWREFUNDDOCUMENTSREQUIRED: {
                if ("layout/row_refund_documents_required_0".equals(tag)) {
                    return new RowRefundDocumentsRequiredBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_refund_documents_required is invalid. Received: " + tag);
            }
            case LAYOUT_ROWREFUNDINTRUCTIONS: {
                if ("layout/row_refund_intructions_0".equals(tag)) {
                    return new TextAndImageRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_refund_intructions is invalid. Received: " + tag);
            }
            case LAYOUT_ROWREVIEWPHOTO: {
                if ("layout/row_review_photo_0".equals(tag)) {
                    return new ReviewDataItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_review_photo is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSCHEDULE: {
                if ("layout/row_schedule_0".equals(tag)) {
                    return new ScheduleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSELECTVEHICLEFEATURE: {
                if ("layout/row_select_vehicle_feature_0".equals(tag)) {
                    return new VehicleFeatureBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_select_vehicle_feature is invalid. Received: " + tag);
            }
            // Index 376 gives 375 / 50 = 7.
            case LAYOUT_ROWSELECTVEHICLEUSE: {
                if ("layout/row_select_vehicle_use_0".equals(tag)) {
                    return new VehicleFeatureItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_select_vehicle_use is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSERVICES: {
                if ("layout/row_services_0".equals(tag)) {
                    return new RowServicesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_services is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSINISTERPICKUPDOCUMENTS: {
                if ("layout/row_sinister_pick_up_documents_0".equals(tag)) {
                    return new ItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_sinister_pick_up_documents is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSOATCARD: {
                if ("layout/row_soat_card_0".equals(tag)) {
                    return new SoatCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_soat_card is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSOATCOVERAGE: {
                if ("layout/row_soat_coverage_0".equals(tag)) {
                    return new SoatCoverageRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_soat_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSOATPLATE: {
                if ("layout/row_soat_plate_0".equals(tag)) {
                    return new SoatPlateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_soat_plate is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSPECIALIST: {
                if ("layout/row_specialist_0".equals(tag)) {
                    return new DotTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_specialist is invalid. Received: " + tag);
            }
            // Index 383 gives (383 - 1) / 50 = 7.
            case LAYOUT_ROWSUMMARYCOVERAGE: {
                if ("layout/row_summary_coverage_0".equals(tag)) {
                    return new ListCoverageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_ROWTAKECAREPROGRAMCHECK: {
                if ("layout/row_take_care_program_check_0".equals(tag)) {
                    return new TakeCareUnitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_take_care_program_check is invalid. Received: " + tag);
            }
            case LAYOUT_ROWTAKECAREPROGRAMITEM: {
                if ("layout/row_take_care_program_item_0".equals(tag)) {
                    return new RowTakeCareProgramItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_take_care_program_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWTAKECAREPROGRAMSUBITEM: {
                if ("layout/row_take_care_program_sub_item_0".equals(tag)) {
                    return new TakeCareSubContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_take_care_program_sub_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWTAKECAREPROGRAMUNIT: {
                if ("layout/row_take_care_program_unit_0".equals(tag)) {
                    return new TakeCareProgramUnitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_take_care_program_unit is invalid. Received: " + tag);
            }
            // Index 388 gives 387 / 50 = 7.
            case LAYOUT_ROWTERMSPAYMENT: {
                if ("layout/row_terms_payment_0".equals(tag)) {
                    return new TermBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_terms_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ROWTYPEDAMAGEREVIEW: {
                if ("layout/row_type_damage_review_0".equals(tag)) {
                    return new TextOnlyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_type_damage_review is invalid. Received: " + tag);
            }
            case LAYOUT_ROWVIA: {
                if ("layout/row_via_0".equals(tag)) {
                    return new ViaItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_via is invalid. Received: " + tag);
            }
            case LAYOUT_ROWVPDETAILLISTCOVERAGE: {
                if ("layout/row_vp_detail_list_coverage_0".equals(tag)) {
                    return new CoverageFlexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_vp_detail_list_coverage is invalid. Received: " + tag);
            }
            case LAYOUT_ROWWARRANTYLETTER: {
                if ("layout/row_warranty_letter_0".equals(tag)) {
                    return new ClaimDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_warranty_letter is invalid. Received: " + tag);
            }
            case LAYOUT_ROWWORKSHOP: {
                if ("layout/row_workshop_0".equals(tag)) {
                    return new WorkshopRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_workshop is invalid. Received: " + tag);
            }
            case LAYOUT_ROWWORKSHOPCARDS: {
                if ("layout/row_workshop_cards_0".equals(tag)) {
                    return new WorkshopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_workshop_cards is invalid. Received: " + tag);
            }
            // Index 395 gives (395 - 1) / 50 = 7.
            case LAYOUT_ROWZONEBOTTOMSHEET: {
                if ("layout/row_zone_bottom_sheet_0".equals(tag)) {
                    return new DamageTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_zone_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_ROWZONEINSPECTION: {
                if ("layout/row_zone_inspection_0".equals(tag)) {
                    return new ZoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_zone_inspection is invalid. Received: " + tag);
            }
            // Index 397 gives 396 / 50 = 7. The tag string uses the layout name exactly as it
            // appears in the static block.
            case LAYOUT_SHIMERINSURANCEPAYMENTHEADER: {
                if ("layout/shimer_insurance_payment_header_0".equals(tag)) {
                    return new PaymentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimer_insurance_payment_header is invalid. Received: " + tag);
            }
            case LAYOUT_SHIMMERAMOUNTFINANCING: {
                if ("layout/shimmer_amount_financing_0".equals(tag)) {
                    return new PaymentOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_amount_financing is invalid. Received: " + tag);
            }
            case LAYOUT_SHIMMERASSISTANCEQUESTION: {
                if ("layout/shimmer_assistance_question_0".equals(tag)) {
                    return new AssistanceQuestionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_assistance_question is invalid. Received: " + tag);
            }
            // Index 400, the last label of group 7: (400 - 1) / 50 = 7.
            case LAYOUT_SHIMMERDETAILPLANPAYMENT: {
                if ("layout/shimmer_detail_plan_payment_0".equals(tag)) {
                    return new PaymentPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_detail_plan_payment is invalid. Received: " + tag);
            }
        }
        // Reached for any index outside 351 to 400, such as 350 or 401.
        return null;
    }

    /**
     * Handles group 8, indices 401 to 416, the only group with fewer than fifty entries. The
     * highest index, 416 for zone_bottom_sheet_fragment, gives (416 - 1) / 50 = 8. An index above
     * 416 has no label here and returns null.
     */
    public final ViewDataBinding createBatchEightBinding(DataBindingComponent bindingComponent,
                                                         View view, int layoutId, Object tag) {
        // The labels run from 401 (shimmer_refund) to 416 (zone_bottom_sheet_fragment).
        switch (layoutId) {
            // Index 401, the first of group 8: (401 - 1) / 50 = 8.
            case LAYOUT_SHIMMERREFUND: {
                if ("layout/shimmer_refund_0".equals(tag)) {
                    return new ShimmerRefundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_refund is invalid. Received: " + tag);
            }
            case LAYOUT_SHIMMERREFUNDTRACING: {
                if ("layout/shimmer_refund_tracing_0".equals(tag)) {
                    return new RefundCardsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_refund_tracing is invalid. Received: " + tag);
            }
            case LAYOUT_SHIMMERROWASSISTANCEQUESTION: {
                if ("layout/shimmer_row_assistance_question_0".equals(tag)) {
                    return new QuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_row_assistance_question is invalid. Received: " + tag);
            }
            case LAYOUT_SHIMMERTAKECAREPROGRAM: {
                if ("layout/shimmer_take_care_program_0".equals(tag)) {
                    return new TakeCareProgramBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_take_care_program is invalid. Received: " + tag);
            }
            case LAYOUT_SHIMMERTERMSPAYMENT: {
                if ("layout/shimmer_terms_payment_0".equals(tag)) {
                    return new ShimmerPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_terms_payment is invalid. Received: " + tag);
            }
            // Index 406 gives 405 / 50 = 8.
            case LAYOUT_TOOLBARDETAIL: {
                if ("layout/toolbar_detail_0".equals(tag)) {
                    return new ToolbarBackTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_detail is invalid. Received: " + tag);
            }
            case LAYOUT_UIKITROWBRIEFCASE: {
                if ("layout/ui_kit_row_briefcase_0".equals(tag)) {
                    return new InvestmentCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_kit_row_briefcase is invalid. Received: " + tag);
            }
            case LAYOUT_UIKITROWCOVERAGEITEMLIFEFLEX: {
                if ("layout/ui_kit_row_coverage_item_life_flex_0".equals(tag)) {
                    return new ParameterInsuranceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_kit_row_coverage_item_life_flex is invalid. Received: " + tag);
            }
            case LAYOUT_UIKITROWCOVERAGEPARENTLIFEFLEX: {
                if ("layout/ui_kit_row_coverage_parent_life_flex_0".equals(tag)) {
                    return new UiKitRowCoverageParentLifeFlexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_kit_row_coverage_parent_life_flex is invalid. Received: " + tag);
            }
            case LAYOUT_UIKITROWINVESTMENT: {
                if ("layout/ui_kit_row_investment_0".equals(tag)) {
                    return new UiKitRowInvestmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_kit_row_investment is invalid. Received: " + tag);
            }
            // Index 411 gives (411 - 1) / 50 = 8.
            case LAYOUT_UIKITROWPOLICELISTDOC: {
                if ("layout/ui_kit_row_police_list_doc_0".equals(tag)) {
                    return new InsuranceQuestionRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_kit_row_police_list_doc is invalid. Received: " + tag);
            }
            case LAYOUT_UIKITROWPOLICETICKETPAY: {
                if ("layout/ui_kit_row_police_ticket_pay_0".equals(tag)) {
                    return new TicketsLifeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_kit_row_police_ticket_pay is invalid. Received: " + tag);
            }
            case LAYOUT_UIRECYCLERITEMQUESTIONCHECK: {
                if ("layout/ui_recycler_item_question_check_0".equals(tag)) {
                    return new SelectableCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_recycler_item_question_check is invalid. Received: " + tag);
            }
            // Index 414 gives 413 / 50 = 8.
            case LAYOUT_UIRECYCLERITEMQUESTIONCHECKFORGET: {
                if ("layout/ui_recycler_item_question_check_forget_0".equals(tag)) {
                    return new CardQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_recycler_item_question_check_forget is invalid. Received: " + tag);
            }
            case LAYOUT_UIRECYCLERITEMVEHICLERENEWAL: {
                if ("layout/ui_recycler_item_vehicle_renewal_0".equals(tag)) {
                    return new BadgeRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ui_recycler_item_vehicle_renewal is invalid. Received: " + tag);
            }
            // Index 416, the highest label in the whole class: (416 - 1) / 50 = 8.
            case LAYOUT_ZONEBOTTOMSHEETFRAGMENT: {
                if ("layout/zone_bottom_sheet_fragment_0".equals(tag)) {
                    return new ZoneCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for zone_bottom_sheet_fragment is invalid. Received: " + tag);
            }
        }
        // Reached for any index outside 401 to 416, for example 400 or 417.
        return null;
    }

    /**
     * Builds a new list of new mapper instances on every call, so the returned list is not shared
     * with earlier callers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four adds below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The first entry is the data binding library's own mapper from
        // androidx.databinding.library.baseAdapters.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each of the three remaining entries is a DataBinderMapperImpl from another package of
        // this program, listed after the library mapper in the order added.
        result.add(new com.seldetra.biometric.DataBinderMapperImpl());
        result.add(new com.seldetra.components.DataBinderMapperImpl());
        result.add(new com.seldetra.payment.DataBinderMapperImpl());
        // The caller receives the ArrayList itself, so changing it does not affect what later
        // calls return.
        return result;
    }

    //根据布局创建对应的数据绑定类
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                             int layoutId) {
        // 获取布局在查找表中的序号
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only positive indices belong to this table. For any other layout id the tag is never
        // read, no exception is thrown, and the method ends at the final return null.
        if (localizedLayoutId > 0) {
            // The root view's tag is read once and passed to whichever case or createBatch method
            // handles the index, so those methods never call getTag themselves.
            final Object tag = view.getTag();
            // This check comes before the group switch so that every path below can rely on a
            // non-null tag. A null tag gives this RuntimeException, while a wrong non-null tag
            // gives an IllegalArgumentException from the matching case.
            if (tag == null) {
                throw new RuntimeException(
                        "view must have a tag");
            }

            // 每 50 个布局为一组分发
            switch ((localizedLayoutId - 1) / 50) {
                // Group 0 covers indices 1 to 50. activity_login, for example, has index 49, and
                // (49 - 1) / 50 = 0, so it is matched here.
                case 0:
                    // Inside group 0 the index itself selects the case, and each value from 1 to
                    // 50 has a label.
                    switch (localizedLayoutId) {
                        // Index 1. The table stores it with the literal 1, which must keep
                        // matching this label.
                        case LAYOUT_ACTIVITYACCOUNTCONGRATULATION:
                            if ("layout/activity_account_congratulation_0".equals(tag)) {
                                return new AssistantBindingImpl(bindingComponent, view);
                            }
                            // Like every case in the two inline switches, this one ends in return
                            // or throw, which is why the labels can follow each other with no
                            // break.
                            throw new IllegalArgumentException("The tag for activity_account_congratulation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYACCOUNTMAIN:
                            if ("layout/activity_account_main_0".equals(tag)) {
                                return new AccountMainBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_account_main is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYACCOUNTVERIFY:
                            if ("layout/activity_account_verify_0".equals(tag)) {
                                return new AccountVerifyBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_account_verify is invalid. Received: " + tag);
                        // Index 4, stored as a literal in the table for activity_additional.
                        case LAYOUT_ACTIVITYADDITIONAL:
                            if ("layout/activity_additional_0".equals(tag)) {
                                // 实例化AdditionalPagerBinding
                                return new AdditionalPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_additional is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYADDRESSMAP:
                            if ("layout/activity_address_map_0".equals(tag)) {
                                return new AddressMapBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_address_map is invalid. Received: " + tag);
                        // Index 6, another value the static block writes as a literal.
                        case LAYOUT_ACTIVITYADVANCEIMAGE:
                            if ("layout/activity_advance_image_0".equals(tag)) {
                                return new ToolbarCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_advance_image is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYADVANCED:
                            if ("layout/activity_advanced_0".equals(tag)) {
                                return new SinisterAdvancedBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_advanced is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYAFFILIATEDEBIT:
                            if ("layout/activity_affiliate_debit_0".equals(tag)) {
                                return new AffiliateDebitBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_affiliate_debit is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYAFFILIATEINSURANCE:
                            if ("layout/activity_affiliate_insurance_0".equals(tag)) {
                                return new AffiliateInsuranceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_affiliate_insurance is invalid. Received: " + tag);
                        // Index 10. The literal 10 in the put for activity_ami_renewal must equal
                        // this label.
                        case LAYOUT_ACTIVITYAMIRENEWAL:
                            if ("layout/activity_ami_renewal_0".equals(tag)) {
                                return new ToolbarNavBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ami_renewal is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYAPPROVALMAIN:
                            if ("layout/activity_approval_main_0".equals(tag)) {
                                return new BudgetApprovalBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_approval_main is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYASSISTANCE:
                            if ("layout/activity_assistance_0".equals(tag)) {
                                return new ActivityAssistanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_assistance is invalid. Received: " + tag);
                        // Index 13, stored as a literal for activity_assistance_summary.
                        case LAYOUT_ACTIVITYASSISTANCESUMMARY:
                            if ("layout/activity_assistance_summary_0".equals(tag)) {
                                return new AssistanceSummaryBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_assistance_summary is invalid. Received: " + tag);
                        // Index 14, stored as a literal for activity_biometric_activated.
                        case LAYOUT_ACTIVITYBIOMETRICACTIVATED:
                            if ("layout/activity_biometric_activated_0".equals(tag)) {
                                return new ActivatedBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_biometric_activated is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYBIOMETRICREGISTER:
                            if ("layout/activity_biometric_register_0".equals(tag)) {
                                return new RegisterFingerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_biometric_register is invalid. Received: " + tag);
                        // Index 16, stored as a literal for activity_biometric_terms.
                        case LAYOUT_ACTIVITYBIOMETRICTERMS:
                            if ("layout/activity_biometric_terms_0".equals(tag)) {
                                return new TermsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_biometric_terms is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCAMERAINSPECTION:
                            if ("layout/activity_camera_inspection_0".equals(tag)) {
                                return new CameraInspectionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_camera_inspection is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCARDCREATE:
                            if ("layout/activity_card_create_0".equals(tag)) {
                                return new ValidationCardPagerBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_card_create is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCARDLIST:
                            if ("layout/activity_card_list_0".equals(tag)) {
                                return new ActivityCardListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCHAT:
                            if ("layout/activity_chat_0".equals(tag)) {
                                return new ChatBotBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCHECKINMAIN:
                            if ("layout/activity_check_in_main_0".equals(tag)) {
                                return new ActivityCheckInMainBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_check_in_main is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCLINICHISTORY:
                            if ("layout/activity_clinic_history_0".equals(tag)) {
                                return new ClinicHistorySearchBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_clinic_history is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCLINICLIST:
                            if ("layout/activity_clinic_list_0".equals(tag)) {
                                return new ActivityClinicListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_clinic_list is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCLINICMAIN:
                            if ("layout/activity_clinic_main_0".equals(tag)) {
                                return new ClinicMainBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_clinic_main is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCLINICSEACRH:
                            if ("layout/activity_clinic_seacrh_0".equals(tag)) {
                                return new ActivityClinicSeacrhBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_clinic_seacrh is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONFIRMAFFILIATECARD:
                            if ("layout/activity_confirm_affiliate_card_0".equals(tag)) {
                                return new PaymentConfirmBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_confirm_affiliate_card is invalid. Received: " + tag);
                        // Index 27, the first of three congrats labels whose table values are
                        // literals.
                        case LAYOUT_ACTIVITYCONGRATS:
                            if ("layout/activity_congrats_0".equals(tag)) {
                                return new CongratsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_congrats is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONGRATSAPPROVAL:
                            if ("layout/activity_congrats_approval_0".equals(tag)) {
                                return new ConfirmApprovalBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_congrats_approval is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONGRATSCHECKIN:
                            if ("layout/activity_congrats_check_in_0".equals(tag)) {
                                return new CheckInConfirmBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_congrats_check_in is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONGRATSREPLACEDRIVER:
                            if ("layout/activity_congrats_replace_driver_0".equals(tag)) {
                                return new ReplaceDriverCongratsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_congrats_replace_driver is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONGRATULATION:
                            if ("layout/activity_congratulation_0".equals(tag)) {
                                return new AssistantCongratsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_congratulation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONSTANCYPAY:
                            if ("layout/activity_constancy_pay_0".equals(tag)) {
                                return new ConstancyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_constancy_pay is invalid. Received: " + tag);
                        // Index 33, stored as a literal for activity_consume_history; 34 follows
                        // on the next label.
                        case LAYOUT_ACTIVITYCONSUMEHISTORY:
                            if ("layout/activity_consume_history_0".equals(tag)) {
                                return new ConsumedHistoryBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_consume_history is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONSUMEHISTORYMAP:
                            if ("layout/activity_consume_history_map_0".equals(tag)) {
                                return new ConsumeHistoryMapBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_consume_history_map is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYCONTACT:
                            if ("layout/activity_contact_0".equals(tag)) {
                                return new InformativeGridBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
                        // Index 36. The layout key activity_beldavo_services and the constant name
                        // differ, and the tag checked here uses the layout name.
                        case LAYOUT_ACTIVITYDOCTESERVICES:
                            if ("layout/activity_beldavo_services_0".equals(tag)) {
                                return new BeldavoServicesFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_beldavo_services is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYFILTER:
                            if ("layout/activity_filter_0".equals(tag)) {
                                return new ClinicFilterBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                        // Index 38, stored as a literal for activity_filter_options.
                        case LAYOUT_ACTIVITYFILTEROPTIONS:
                            if ("layout/activity_filter_options_0".equals(tag)) {
                                return new TracingFiltersBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_filter_options is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYFILTERWORKSHOP:
                            if ("layout/activity_filter_workshop_0".equals(tag)) {
                                return new CarouselBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_filter_workshop is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYFORGETCONGRATULATION:
                            if ("layout/activity_forget_congratulation_0".equals(tag)) {
                                return new ForgetCongratulationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_forget_congratulation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYINSPECTION:
                            if ("layout/activity_inspection_0".equals(tag)) {
                                return new InspectionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_inspection is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYINSPECTIONOBSERVED:
                            if ("layout/activity_inspection_observed_0".equals(tag)) {
                                return new InspectionObservedBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_inspection_observed is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYINSURANCE:
                            if ("layout/activity_insurance_0".equals(tag)) {
                                return new InsuranceTabsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYINSURANCEFLEX:
                            if ("layout/activity_insurance_flex_0".equals(tag)) {
                                return new VelleRexBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_insurance_flex is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYINSURANCELIFE:
                            if ("layout/activity_insurance_life_0".equals(tag)) {
                                return new TicketListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_insurance_life is invalid. Received: " + tag);
                        // Index 46, stored as a literal for activity_last_location_map.
                        case LAYOUT_ACTIVITYLASTLOCATIONMAP:
                            if ("layout/activity_last_location_map_0".equals(tag)) {
                                return new LastLocationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_last_location_map is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYLICENSEPLATE:
                            if ("layout/activity_license_plate_0".equals(tag)) {
                                return new LicensePlateBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_license_plate is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYLISTQUESTION:
                            if ("layout/activity_list_question_0".equals(tag)) {
                                return new QuestionListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_list_question is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYLOGIN:
                            if ("layout/activity_login_0".equals(tag)) {
                                return new LoginBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                        // Index 50, the last label of group 0: (50 - 1) / 50 = 0.
                        case LAYOUT_ACTIVITYMAIN:
                            if ("layout/activity_main_0".equals(tag)) {
                                return new HomeBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    // Reached only by a group 0 index without a label. Since 1 to 50 all have
                    // labels, a table value in that range does not get here.
                    return null;
                // Group 1 covers indices 51 to 100. activity_refund, for example, is 79, and (79 -
                // 1) / 50 = 1.
                case 1:
                    // The second inline switch follows the same pattern as group 0, keyed on the
                    // dense index.
                    switch (localizedLayoutId) {
                        // Index 51, the first of group 1: (51 - 1) / 50 = 1.
                        case LAYOUT_ACTIVITYMAINTENANCE:
                            if ("layout/activity_maintenance_0".equals(tag)) {
                                return new MaintenanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYMANAGEMENTBIOMETRIC:
                            if ("layout/activity_management_biometric_0".equals(tag)) {
                                return new ManagementBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_management_biometric is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYMAPASSISTANCETRACKING:
                            if ("layout/activity_map_assistance_tracking_0".equals(tag)) {
                                return new AssistanceTrackingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_map_assistance_tracking is invalid. Received: " + tag);
                        // Index 54, stored as a literal for activity_menu_insurance.
                        case LAYOUT_ACTIVITYMENUINSURANCE:
                            if ("layout/activity_menu_insurance_0".equals(tag)) {
                                return new PurchaseInsuranceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_menu_insurance is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYNPS:
                            if ("layout/activity_nps_0".equals(tag)) {
                                return new NpsFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYNPSCONGRATULATION:
                            if ("layout/activity_nps_congratulation_0".equals(tag)) {
                                return new NpsCongratsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_nps_congratulation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYOPTIONLIST:
                            if ("layout/activity_option_list_0".equals(tag)) {
                                return new OptionListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_option_list is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTCONGRATULATION:
                            if ("layout/activity_payment_congratulation_0".equals(tag)) {
                                return new PaymentStepResultBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_congratulation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTDOMICILIARYLISTPAY:
                            if ("layout/activity_payment_domiciliary_list_pay_0".equals(tag)) {
                                return new DomiciliaryListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_domiciliary_list_pay is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTFLEX:
                            if ("layout/activity_payment_flex_0".equals(tag)) {
                                return new PaymentFlexBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_flex is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTMETHODDETAIL:
                            if ("layout/activity_payment_method_detail_0".equals(tag)) {
                                return new ActivityPaymentMethodDetailBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_method_detail is invalid. Received: " + tag);
                        // Index 62, the first of the literal run 62 to 70 in the static block.
                        case LAYOUT_ACTIVITYPAYMENTOPTIONCONGRAT:
                            if ("layout/activity_payment_option_congrat_0".equals(tag)) {
                                return new PaymentCongratsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_option_congrat is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTPLAN:
                            if ("layout/activity_payment_plan_0".equals(tag)) {
                                return new PaymentPlanBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_plan is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTQUOTA:
                            if ("layout/activity_payment_quota_0".equals(tag)) {
                                return new ActivityPaymentQuotaBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_quota is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTRECORD:
                            if ("layout/activity_payment_record_0".equals(tag)) {
                                return new HistoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPAYMENTUSERFLEX:
                            if ("layout/activity_payment_user_flex_0".equals(tag)) {
                                return new PaymentUserFlexBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_user_flex is invalid. Received: " + tag);
                        // Index 67, stored as a literal for activity_pdf, inside that run.
                        case LAYOUT_ACTIVITYPDF:
                            if ("layout/activity_pdf_0".equals(tag)) {
                                return new PdfViewerBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPHOTOSINSPECTION:
                            if ("layout/activity_photos_inspection_0".equals(tag)) {
                                return new InspectionPhotosBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photos_inspection is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPLANS:
                            if ("layout/activity_plans_0".equals(tag)) {
                                return new PlansVelleRexBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_plans is invalid. Received: " + tag);
                        // Index 70, the last value of that literal run.
                        case LAYOUT_ACTIVITYPLATEINSPECTIONVALIDATION:
                            if ("layout/activity_plate_inspection_validation_0".equals(tag)) {
                                return new ActivityPlateInspectionValidationBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_plate_inspection_validation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPLATEVALIDATION:
                            if ("layout/activity_plate_validation_0".equals(tag)) {
                                return new PlateValidationBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_plate_validation is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPLATES:
                            if ("layout/activity_plates_0".equals(tag)) {
                                return new PlateBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_plates is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPOLICYDETAIL:
                            if ("layout/activity_policy_detail_0".equals(tag)) {
                                return new FrameBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_policy_detail is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPREVENTIVECHECK:
                            if ("layout/activity_preventive_check_0".equals(tag)) {
                                return new SyteTroDetailBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_preventive_check is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPRIVACYPOLICY:
                            if ("layout/activity_privacy_policy_0".equals(tag)) {
                                return new DialogContinueBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                        // Index 76, the first of the literal run 76 to 80.
                        case LAYOUT_ACTIVITYPROFILEINFORMATION:
                            if ("layout/activity_profile_information_0".equals(tag)) {
                                return new ProfileInformationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_profile_information is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYPROFILELOCATION:
                            if ("layout/activity_profile_location_0".equals(tag)) {
                                return new ProfileLocationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_profile_location is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYQRREQUEST:
                            if ("layout/activity_qr_request_0".equals(tag)) {
                                return new QrRequestBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_qr_request is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYREFUND:
                            if ("layout/activity_refund_0".equals(tag)) {
                                return new RefundEditBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
                        // Index 80, the end of that run; the table value for
                        // activity_refund_tracing is the literal 80.
                        case LAYOUT_ACTIVITYREFUNDTRACING:
                            if ("layout/activity_refund_tracing_0".equals(tag)) {
                                return new ActivityRefundTracingBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_refund_tracing is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSEARCHPLACE:
                            if ("layout/activity_search_place_0".equals(tag)) {
                                return new SearchPlaceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_search_place is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSEARCHPROPERTYCAR:
                            if ("layout/activity_search_property_car_0".equals(tag)) {
                                return new PropertySearchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_search_property_car is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSELCONGRATS:
                            if ("layout/activity_sel_congrats_0".equals(tag)) {
                                return new AssistanceCongratsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sel_congrats is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSELSTEP:
                            if ("layout/activity_sel_step_0".equals(tag)) {
                                return new SelStepBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sel_step is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSINISTER:
                            if ("layout/activity_sinister_0".equals(tag)) {
                                return new SinisterDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sinister is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSOATAUTORENEWAL:
                            if ("layout/activity_soat_auto_renewal_0".equals(tag)) {
                                return new SoatAutoRenewalBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_soat_auto_renewal is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSOATCANCELAUTORENEWALSUCCESS:
                            if ("layout/activity_soat_cancel_auto_renewal_success_0".equals(tag)) {
                                return new CancelSoatSuccessBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_soat_cancel_auto_renewal_success is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSOATPURCHASE:
                            if ("layout/activity_soat_purchase_0".equals(tag)) {
                                return new AppBarBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_soat_purchase is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSUMMARY:
                            if ("layout/activity_summary_0".equals(tag)) {
                                return new BudgetSummaryBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYSUMMARYCOVERAGE:
                            if ("layout/activity_summary_coverage_0".equals(tag)) {
                                return new SummaryCoverageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_summary_coverage is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYTAKECAREPROGRAM:
                            if ("layout/activity_take_care_program_0".equals(tag)) {
                                return new ActivityTakeCareProgramBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_take_care_program is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYTERMCONDITION:
                            if ("layout/activity_term_condition_0".equals(tag)) {
                                return new TermConditionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_term_condition is invalid. Received: " + tag);
                        // Index 93, stored as a literal for activity_thanks_inspection.
                        case LAYOUT_ACTIVITYTHANKSINSPECTION:
                            if ("layout/activity_thanks_inspection_0".equals(tag)) {
                                return new ThanksBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_thanks_inspection is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYUIFORGETMAIN:
                            if ("layout/activity_ui_forget_main_0".equals(tag)) {
                                return new ForgetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ui_forget_main is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYUPDATE:
                            if ("layout/activity_update_0".equals(tag)) {
                                return new UpdateDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYUPLOADDOCUMENT:
                            if ("layout/activity_upload_document_0".equals(tag)) {
                                return new FragmentUploadBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_upload_document is invalid. Received: " + tag);
                        // Index 97, the first of the literals 97 to 101 in the static block.
                        case LAYOUT_ACTIVITYVEHRENEWAL:
                            if ("layout/activity_veh_renewal_0".equals(tag)) {
                                return new NavHostBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_veh_renewal is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYVIA:
                            if ("layout/activity_via_0".equals(tag)) {
                                return new ActivityViaBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_via is invalid. Received: " + tag);
                        case LAYOUT_ACTIVITYVIEWDOCUMENT:
                            if ("layout/activity_view_document_0".equals(tag)) {
                                return new DocumentWebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_view_document is invalid. Received: " + tag);
                        // Index 100, the last label of group 1: (100 - 1) / 50 = 1.
                        case LAYOUT_ACTIVITYWARRANTYLETTER:
                            if ("layout/activity_warranty_letter_0".equals(tag)) {
                                return new WarrantyLetterBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_warranty_letter is invalid. Received: " + tag);
                    }
                    // Reached only by a group 1 index without a label. Since each of 51 to 100 has
                    // one, a table value in that range does not get here.
                    return null;
                // Groups 2 to 8 are delegated, and each method receives the index, not the layout
                // resource id. fragment_policy, for example, has index 232, and (232 - 1) / 50 = 4
                // sends it to createBatchFourBinding.
                case 2:
                    // Indices 101 to 150.
                    return createBatchTwoBinding(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    // Indices 151 to 200.
                    return createBatchThreeBinding(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    // Indices 201 to 250.
                    return createBatchFourBinding(bindingComponent, view, localizedLayoutId, tag);
                case 5:
                    // Indices 251 to 300.
                    return createBatchFiveBinding(bindingComponent, view, localizedLayoutId, tag);
                case 6:
                    // Indices 301 to 350.
                    return createBatchSixBinding(bindingComponent, view, localizedLayoutId, tag);
                case 7:
                    // Indices 351 to 400.
                    return createBatchSevenBinding(bindingComponent, view, localizedLayoutId, tag);
                case 8:
                    // Indices 401 to 416. The highest index, 416, gives (416 - 1) / 50 = 8, so no
                    // larger group value arises from the current table.
                    return createBatchEightBinding(bindingComponent, view, localizedLayoutId, tag);

            }
        }
        // Reached when the layout id is not in the table and the index is 0. It is also reached
        // when the group value has no case in the outer switch.
        return null;
    }


    /**
     * Array form of getDataBinder. It returns null for a null or empty array and for a layout not
     * in the table. For a layout in the table it checks only the first view's tag, throws when
     * that tag is null, and otherwise also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                             int layoutId) {
        // This check comes before views[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view getDataBinder. 0 means the layout is not in this table, and the tag check is
        // skipped.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags on the other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, whether or not the layout is in the
        // table.
        return null;
    }

    /**
     * No code of the app asks for a layout by its tag or for a BR id's name.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, including null, without consulting layoutIdToIndex.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, whatever its value.
        return null;
    }
}
