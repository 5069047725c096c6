/*
 * Robolectric tests that build real views and bindings inside an AppCompatActivity. Each test sets
 * up its own activity, so no state carries from one test to the next. The tests check, in turn,
 * that layouts and binding classes inflate and wire together, that fragments and dialogs can be
 * built again through the fragment factory, what a full-screen dialog looks like after its
 * activity is re-created, and that several bindings apply their values. Work posted to the main
 * looper, such as a dialog being shown, only runs when the tests idle it by hand.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.AssistExtensionsKt;
import app.ui.dialog.FullscreenDialogFragment;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Every data binding class of the common part that is in the build inflates from its layout: the
 * root carries the tag the mapper checks, and the binding class finds every view it casts.
 * Layouts that hold a view of com.seldetra.components (ProgressButton, BadgesView, ...) come in
 * with the components mapper, which inflates those views' own layouts; it waits on binding
 * classes of the payment and home parts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonBindingsInflateTest {
    /**
     * Each row pairs a layout resource name with a binding class name. For example, "activity_pdf"
     * must exist as a field of R.layout, its root must carry the tag "layout/activity_pdf_0", and
     * app.databinding.PdfViewerBindingImpl must load with Class.forName.
     */
    private static final String[][] LAYOUTS = {
            {"activity_main", "app.databinding.HomeBindingImpl"},
            {"activity_maintenance", "app.databinding.MaintenanceBinding"},
            {"activity_nps_congratulation", "app.databinding.NpsCongratsBindingImpl"},
            {"activity_pdf", "app.databinding.PdfViewerBindingImpl"},
            {"activity_profile_location", "app.databinding.ProfileLocationBinding"},
            {"activity_soat_cancel_auto_renewal_success", "app.databinding.CancelSoatSuccessBinding"},
            {"activity_take_care_program", "app.databinding.ActivityTakeCareProgramBindingImpl"},
            {"activity_thanks_inspection", "app.databinding.ThanksBinding"},
            {"activity_veh_renewal", "app.databinding.NavHostBindingImpl"},
            {"activity_view_document", "app.databinding.DocumentWebViewBinding"},
            {"activity_web_view", "app.databinding.ActivityWebViewBindingImpl"},
            {"activity_wellness_close", "app.databinding.ImageCardBindingImpl"},
            {"bottom_sheet_history_detail", "app.databinding.ContainerBindingImpl"},
            {"bottom_sheet_informative", "app.databinding.DialogContainerBinding"},
            {"bottom_sheet_insured_list", "app.databinding.BottomSheetInsuredListBindingImpl"},
            {"bottom_sheet_option_center", "app.databinding.BottomSheetListBinding"},
            {"bottom_sheet_with_button", "app.databinding.RadioOptionsBindingImpl"},
            {"card_payment_state", "app.databinding.CardPaymentMethodBinding"},
            {"custom_dichotomous_question", "app.databinding.AnswerOptionsBinding"},
            {"custom_drop_down_dialog", "app.databinding.BottomSheetGroupBinding"},
            {"custom_expansion_panel_image", "app.databinding.ExpansionPanelImageBinding"},
            {"dialog_electronic_document", "app.databinding.DialogBinding"},
            {"dialog_guide_photo", "app.databinding.DialogPhotoBinding"},
            {"dialog_inspection", "app.databinding.DialogInspectionBindingImpl"},
            {"dialog_insurance_not_active", "app.databinding.SimpleDialogBinding"},
            {"dialog_progress_bar", "app.databinding.LoadingBindingImpl"},
            {"dialog_remember", "app.databinding.DialogRecyclerBinding"},
            {"dialog_turn_your_device", "app.databinding.SimpleBindingImpl"},
            {"fragment_ami_add_new_member", "app.databinding.TextInputFormBindingImpl"},
            {"fragment_ami_almost_done", "app.databinding.LoadingButtonBindingImpl"},
            {"fragment_ami_choose_plan", "app.databinding.PlanSummaryBinding"},
            {"fragment_ami_complete_family_registration", "app.databinding.InsuredMembersBindingImpl"},
            {"fragment_ami_complete_registration", "app.databinding.FragmentAmiCompleteRegistrationBindingImpl"},
            {"fragment_ami_dps_confirm_answers", "app.databinding.SoatInspectionBinding"},
            {"fragment_ami_health_declaration_documents", "app.databinding.LoadingOverlayBindingImpl"},
            {"fragment_ami_home_dps", "app.databinding.AmiPlanBinding"},
            {"fragment_ami_menu_insured_members", "app.databinding.BeneficiarySelectionBinding"},
            {"fragment_ami_new_client", "app.databinding.FormBindingImpl"},
            {"fragment_ami_payment_methods", "app.databinding.FragmentAmiPaymentMethodsBindingImpl"},
            {"fragment_ami_plan_details", "app.databinding.DashboardBindingImpl"},
            {"fragment_ami_thanks_for_quote", "app.databinding.InspectionIntroBinding"},
            {"fragment_ami_verify_identity", "app.databinding.ValidateIdentityBinding"},
            {"fragment_body_mass_index", "app.databinding.MassIndexBinding"},
            {"fragment_clinic_error", "app.databinding.SimpleLayoutBinding"},
            {"fragment_contact", "app.databinding.ContactInfoBinding"},
            {"fragment_forget_congratulation", "app.databinding.ButtonIconsBindingImpl"},
            {"fragment_inspection_empty", "app.databinding.PerformInspectionBinding"},
            {"fragment_photo_request", "app.databinding.RequestActionBinding"},
            {"fragment_renew_soat_congratulations", "app.databinding.ActionTextBindingImpl"},
            {"fragment_soat_congratulations", "app.databinding.ButtonTextsBindingImpl"},
            {"fragment_soat_payment_methods", "app.databinding.SoatPaymentBinding"},
            {"fragment_vehicle_registration", "app.databinding.ExpenseFormBindingImpl"},
            {"item_insured_simple", "app.databinding.FamilyMemberItemBindingImpl"},
            {"layout_loader", "app.databinding.RootLayoutBinding"},
            {"layout_refund_tracing_error", "app.databinding.DetailsLayoutBinding"},
            {"row_bottom_sheet_option", "app.databinding.IconButtonBindingImpl"},
            {"row_document_mandatory", "app.databinding.RowDocumentMandatoryBindingImpl"},
            {"row_family_member_insurance_info", "app.databinding.FamilyMemberFieldsBinding"},
            {"row_option", "app.databinding.OptionItemBinding"},
            {"row_option_filter", "app.databinding.OptionRowBinding"},
            {"row_picker", "app.databinding.TextIconBinding"},
            {"row_type_damage_review", "app.databinding.TextOnlyBindingImpl"},
            {"toolbar_detail", "app.databinding.ToolbarBackTitleBinding"},
            {"ui_kit_badges_view", "app.databinding2.BadgeBinding"},
            {"ui_kit_bottom_sheet_options", "app.databinding2.RadioListSheetBinding"},
            {"ui_kit_bottom_sheet_success", "app.databinding2.DialogBinding"},
            {"ui_kit_checkboxlist_view", "app.databinding2.RecyclerBinding"},
            {"ui_kit_custom_date_picker", "app.databinding2.DatePickerDialogBinding"},
            {"ui_kit_custom_time_picker", "app.databinding2.TimePickerDialogBinding"},
            {"ui_kit_dialog_options_radio", "app.databinding2.OptionListBinding"},
            {"ui_kit_download_button", "app.databinding2.DownloadBinding"},
            {"ui_kit_edit_search_layout", "app.databinding2.SearchBarBinding"},
            {"ui_kit_edt_comment_layout", "app.databinding2.CommentBinding"},
            {"ui_kit_ellipse_neddle_values", "app.databinding2.WeightBinding"},
            {"ui_kit_progress_button", "app.databinding2.LoadingButtonBinding"},
            {"ui_kit_radiogroup_view", "app.databinding2.RadioGroupBinding"},
            {"ui_kit_row_checkbox_list_default_view", "app.databinding2.CheckboxBinding"},
            {"ui_kit_row_dialog_options", "app.databinding2.RadioOptionBinding"},
            {"ui_kit_sectioned_progress_bar_view", "app.databinding2.ContainerBinding"},
            {"ui_kit_status_view", "app.databinding2.StatusBinding"},
            {"ui_kit_stepper_view", "app.databinding2.StepperBinding"},
            {"ui_kit_text_amount", "app.databinding2.AmountBinding"},
            {"ui_kit_title_plus_paragraph", "app.databinding2.TextDialogBinding"},
    };

    /**
     * Problems are collected across all rows instead of stopping at the first one, so a single run
     * reports every broken layout.
     */
    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        // setup() takes the activity through create, start and resume, so its inflater and theme
        // are ready before any layout is inflated.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // An empty component is passed as the first constructor argument, so no binding adapters
        // are supplied through it.
        DataBindingComponent component = new DataBindingComponent() {
        };
        List<String> failures = new ArrayList<>();
        for (String[] entry : LAYOUTS) {
            try {
                // The id is read by reflection. A name with no field in R.layout throws
                // NoSuchFieldException, which the catch below records as a failure for that row.
                int layoutId = R.layout.class.getField(entry[0]).getInt(null);
                // The layout is inflated with no parent and is not attached, so its root is the
                // layout's own top view.
                View root = inflater.inflate(layoutId, null, false);
                // If the tag does not match, the row records the tag it actually found and skips
                // building the binding.
                if (!("layout/" + entry[0] + "_0").equals(root.getTag())) {
                    failures.add(entry[0] + ": root tag " + root.getTag());
                    continue;
                }
                // Construction goes through reflection, so an exception thrown inside the binding
                // constructor arrives wrapped in an InvocationTargetException.
                Object binding = constructor(Class.forName(entry[1])).newInstance(component, root);
                // This is a reference comparison. It passes only when the root's R.id.dataBinding
                // tag holds this exact binding instance.
                if (root.getTag(R.id.dataBinding) != binding) {
                    failures.add(entry[0] + ": the binding is not set on its root");
                }
            } catch (Throwable t) {
                // One level of wrapping is removed, so the message shows the constructor's own
                // exception. An exception with no cause is reported as itself.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(entry[0] + ": " + cause);
            }
        }
        // All failures are joined with newlines into the assertion message, and the test passes
        // only when the list is empty.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * After a rotation or a process restore the system builds these pages and sheets again with no
     * arguments, as the fragment factory does here; a sheet built so shows without its caller.
     */
    @Test
    public void pagesAndSheetsAreBuiltAgainWithoutArguments() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only fully qualified class names go in this list. The factory builds each one through
        // its no-argument constructor, which is the same path used when the system restores a
        // fragment.
        for (String name : new String[]{"accountcreate.AccountCreateFragment", "app.assistance.answer.AnswerBottomSheet",
                "app.insurance.lifeflex.coverage.CoverageLifeFlexFragment", "app.payment.dues.change.OptionCenterSheet",
                "app.policy.life.fragment.PolicyLifeFragment",
                "com.seldetra.components.dialog.CustomDatePickerDialog",
                "com.seldetra.components.dialog.CustomTimePickerDialog",
                "app.search.filter.FilterFragment",
                "com.seldetra.seldetra_belrodex.ui.insurance.coverage.CoverageFragment",
                "com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyFragment",
                "com.seldetra.seldetra_belrodex.ui.insurance.km.PaymentKmFragment",
                "app.product.fragment.ProductFragment",
                "com.seldetra.seldetra_belrodex.ui.process.requests.ProcessRequestFragment",
                "com.seldetra.seldetra_belrodex.ui.process.tracing.ProcessTracingFragment",
                "com.seldetra.seldetra_belrodex.ui.qr_request.code.QRCodeFragment",
                "app.account.question.AccountQuestionFragment",
                "app.client.main.ui.account.password.AccountPasswordFragment",
                "app.ui.beneficiary.BeneficiaryFragment",
                "app.insurance.lifeflex.investment.InvestmentFragment",
                "app.ui.beneficiary.ModalTypeFragment",
                "app.ui.dialog.OptionSheetDialog",
                "app.service.list.ServiceFragment", "app.ui.dialog.InsuredListBottomSheet", "app.ui.dialog.OptionsBottomSheet",
                "com.seldetra.seldetra_belrodex.components.PickerBottomSheetFragment",
                "app.ui.dialog2.OptionsBottomSheet", "app.inspection.damage.DamageBottomSheetFragment",
                "com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.QuestionFragment"}) {
            // If the class cannot be found, or it has no public no-argument constructor,
            // instantiate throws and the test fails on that name.
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory().instantiate(getClass().getClassLoader(), name);
            // Fragments that are not dialogs pass as soon as they are built. Dialogs must also
            // reach the screen.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(activity.getSupportFragmentManager(), name);
                // Idling runs the pending show transaction, so the fragment creates its dialog
                // before the check.
                shadowOf(Looper.getMainLooper()).idle();
                // If getDialog() returns null, the test fails with a NullPointerException rather
                // than an assertion failure that names the class.
                assertTrue(name, ((DialogFragment) fragment).getDialog().isShowing());
            }
        }
    }

    /** A full-screen progress dialog shown as its screen is re-created comes back without its layout and covers nothing. */
    @Test
    public void aFullscreenDialogBuiltAgainLeavesItsScreenUncovered() {
        // The controller is kept so that the activity can be re-created later in the test.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The callback does nothing. The lambda returns Unit.INSTANCE because a Kotlin function
        // type called from Java must return Unit.
        AssistExtensionsKt.showFullscreenDialog(controller.get(), R.layout.dialog_progress_bar, false, dialog -> Unit.INSTANCE);
        // Idling commits the dialog fragment, so it is part of the saved state when the activity
        // is re-created.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the saved dialog fragment into it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup uses the dialog class's name as the tag. If nothing is found, the cast yields
        // null and the next line throws.
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(FullscreenDialogFragment.class.getName());
        // The restored fragment is expected to hold no dialog at all.
        assertEquals(null, dialog.getDialog());
    }

    /** The clinic list's progress visibility reaches the text bound to it, and leaves the error description shown. */
    @Test
    public void clinicListProgressVisibilityReachesItsBoundText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The binding is built directly from the inflated root, with a null component.
        ActivityClinicListBindingImpl binding = new ActivityClinicListBindingImpl(null, activity.getLayoutInflater().inflate(R.layout.activity_clinic_list, null, false));
        ClinicListViewModel viewModel = new ClinicListViewModel();
        binding.setViewModel(viewModel);
        // Progress is set to GONE before the pending bindings run, so one pass applies it.
        viewModel.getProgressVisibility().set(View.GONE);
        binding.executePendingBindings();
        // The asserts expect emptyText to follow the progress visibility while subtitleText stays
        // VISIBLE.
        assertEquals(View.GONE, binding.emptyText.getVisibility());
        assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());
    }

    /** A pass of a screen's bindings runs those of its included layouts too, leaving none pending. */
    @Test
    public void aPassRunsTheIncludedBindings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> pending = new ArrayList<>();
        // Each of these screens is expected to include other binding layouts.
        for (String layout : new String[]{"activity_plates", "fragment_change_plan", "activity_payment_domiciliary_list_pay",
                "fragment_take_care_detail", "activity_insurance", "activity_consume_history"}) {
            // The name is resolved at run time. A missing layout gives 0, and inflating 0 throws,
            // which fails the test.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    activity.getResources().getIdentifier(layout, "layout", activity.getPackageName()), null, false);
            binding.executePendingBindings();
            // A layout is listed if anything is still pending after the pass.
            if (binding.hasPendingBindings()) {
                pending.add(layout);
            }
        }
        assertTrue(pending.toString(), pending.isEmpty());
    }

    @Test
    public void serviceTitleShowsInTheTitleView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The generic result of DataBindingUtil.inflate is assigned to the concrete class without
        // a cast, so a layout bound to another class throws ClassCastException here.
        ServiceBindingImpl binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_service, null, false);
        // As ServiceFragment heads its list once the services have come.
        binding.titleText.setText(R.string.request_some_services);
        // The view is looked up by id instead of through the binding field. The test then passes
        // only if titleText is the service_text_title view, or shows the same text.
        TextView title = binding.getRoot().findViewById(R.id.service_text_title);
        assertEquals(activity.getString(R.string.request_some_services), title.getText().toString());
    }

    /**
     * This finds the constructor that each LAYOUTS row calls with (component, root).
     */
    private static Constructor<?> constructor(Class<?> bindingClass) {
        for (Constructor<?> c : bindingClass.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            // The test accepts a constructor with exactly two parameters, whose second is View and
            // whose first is not Object[]. The first match in getDeclaredConstructors order is
            // taken.
            if (types.length == 2 && types[1] == View.class && types[0] != Object[].class) {
                // setAccessible lets a non-public constructor be called as well.
                c.setAccessible(true);
                return c;
            }
        }
        // This exception is caught by the test loop and recorded as a failure for that row.
        throw new IllegalStateException("no (component, view) constructor in " + bindingClass);
    }
}
