/*
 * Maps this module's UI kit layout resource ids to their binding classes so the data binding
 * framework can build a binding from an inflated view. A static table turns each of 35 layout
 * resource ids into a local number from 1 to 35. getDataBinder switches on that number, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. Layouts absent from the table yield null. The multi-view overload only checks the first
 * view's tag and returns null, and getLayoutId and convertBrIdToString return fixed values.
 */
package com.seldetra.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AmountBinding;
import app.databinding2.BadgeBinding;
import app.databinding2.CancellableCardFullBinding;
import app.databinding2.CancellableCardShortBinding;
import app.databinding2.CheckboxBinding;
import app.databinding2.CommentBinding;
import app.databinding2.ContainerBinding;
import app.databinding2.DatePickerDialogBinding;
import app.databinding2.DownloadBinding;
import app.databinding2.DialogBinding;
import app.databinding2.EmailDialogBinding;
import app.databinding2.ImcResultBinding;
import app.databinding2.InfoCardBinding;
import app.databinding2.InformativeBottomSheetBinding;
import app.databinding2.InsuranceRowBinding;
import app.databinding2.ListDialogBinding;
import app.databinding2.LoadingButtonBinding;
import app.databinding2.MeasureBinding;
import app.databinding2.MeasureViewBinding;
import app.databinding2.OptionItemBinding;
import app.databinding2.OptionListBinding;
import app.databinding2.PromotionCardBinding;
import app.databinding2.RadioGroupBinding;
import app.databinding2.RadioListSheetBinding;
import app.databinding2.RadioOptionBinding;
import app.databinding2.RecyclerBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.SeeMoreCardBinding;
import app.databinding2.SelectableCardBinding;
import app.databinding2.StatusBinding;
import app.databinding2.StepperBinding;
import app.databinding2.TextDialogBinding;
import app.databinding2.TimePickerDialogBinding;
import app.databinding2.WeightBinding;
import app.databinding2.WheelMeasureBinding;

/**
 * Contiene los bindings de para todos los layouts heredados de este sub modulo
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are local case numbers from 1 to 35. The capacity
     * of 35 matches the number of entries put in the static block, so the array need not grow
     * while it is filled.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(35);

    static {
        // Each local number here must equal the case label in getDataBinder that builds the
        // binding for the same layout. Numbers must stay above zero, because a lookup of an absent
        // key returns 0 and 0 is read as not handled.
        LAYOUT_IDS.put(R.layout.ui_kit_badges_view, 1);
        LAYOUT_IDS.put(R.layout.ui_kit_basic_informative_card, 2);
        LAYOUT_IDS.put(R.layout.ui_kit_bottom_sheet_email, 3);
        LAYOUT_IDS.put(R.layout.ui_kit_bottom_sheet_informative, 4);
        LAYOUT_IDS.put(R.layout.ui_kit_bottom_sheet_options, 5);
        LAYOUT_IDS.put(R.layout.ui_kit_bottom_sheet_success, 6);
        LAYOUT_IDS.put(R.layout.ui_kit_card_custom_image_radio_button, 7);
        LAYOUT_IDS.put(R.layout.ui_kit_card_see_more, 8);
        LAYOUT_IDS.put(R.layout.ui_kit_checkboxlist_view, 9);
        LAYOUT_IDS.put(R.layout.ui_kit_custom_date_picker, 10);
        LAYOUT_IDS.put(R.layout.ui_kit_custom_time_picker, 11);
        LAYOUT_IDS.put(R.layout.ui_kit_dialog_list, 12);
        LAYOUT_IDS.put(R.layout.ui_kit_dialog_options_radio, 13);
        LAYOUT_IDS.put(R.layout.ui_kit_download_button, 14);
        LAYOUT_IDS.put(R.layout.ui_kit_edit_search_layout, 15);
        LAYOUT_IDS.put(R.layout.ui_kit_edt_comment_layout, 16);
        LAYOUT_IDS.put(R.layout.ui_kit_ellipse_neddle_values, 17);
        LAYOUT_IDS.put(R.layout.ui_kit_informative_card, 18);
        LAYOUT_IDS.put(R.layout.ui_kit_informative_covid_card, 19);
        LAYOUT_IDS.put(R.layout.ui_kit_insurance_card, 20);
        LAYOUT_IDS.put(R.layout.ui_kit_measure_horizontal_layout, 21);
        LAYOUT_IDS.put(R.layout.ui_kit_measure_layout, 22);
        LAYOUT_IDS.put(R.layout.ui_kit_measure_needle_rotate_layout, 23);
        LAYOUT_IDS.put(R.layout.ui_kit_measure_vertical_layout, 24);
        LAYOUT_IDS.put(R.layout.ui_kit_progress_button, 25);
        LAYOUT_IDS.put(R.layout.ui_kit_promotional_card, 26);
        LAYOUT_IDS.put(R.layout.ui_kit_radiogroup_view, 27);
        LAYOUT_IDS.put(R.layout.ui_kit_row_card_process, 28);
        LAYOUT_IDS.put(R.layout.ui_kit_row_checkbox_list_default_view, 29);
        LAYOUT_IDS.put(R.layout.ui_kit_row_dialog_options, 30);
        LAYOUT_IDS.put(R.layout.ui_kit_sectioned_progress_bar_view, 31);
        LAYOUT_IDS.put(R.layout.ui_kit_status_view, 32);
        LAYOUT_IDS.put(R.layout.ui_kit_stepper_view, 33);
        LAYOUT_IDS.put(R.layout.ui_kit_text_amount, 34);
        // A new layout needs an entry here with the next number, 36, plus a matching case in the
        // switch. An entry without a case makes getDataBinder fall through the switch and return
        // null for that layout.
        LAYOUT_IDS.put(R.layout.ui_kit_title_plus_paragraph, 35);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly one mapper, the base adapters mapper from the androidx data
        // binding library, and is sized for that single element.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        // Translates the framework's resource id into the local case number. For example,
        // R.layout.ui_kit_text_amount gives 34, while a layout missing from the table gives 0.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only layouts listed in LAYOUT_IDS get a tag check. For any other id the method skips
        // straight to returning null without touching the view.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root view has no tag cannot be matched to a binding, so the
            // call fails with a RuntimeException rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 35 cases compares the tag with the exact string "layout/<layout
            // name>_0". It then either constructs the binding over the given component and view or
            // throws IllegalArgumentException naming the layout and the tag it received. equals is
            // called on the literal, so a tag of any non-String type fails the comparison instead
            // of raising an error.
            switch (localizedLayoutId) {
                case 1://ui_kit_badges_view
                    // Worked case: with layoutId R.layout.ui_kit_badges_view the lookup gives 1,
                    // and a tag of "layout/ui_kit_badges_view_0" returns a new BadgeBinding. A tag
                    // such as "layout/ui_kit_badges_view_1" misses the comparison and falls to the
                    // throw below.
                    if ("layout/ui_kit_badges_view_0".equals(tag)) {
                        return new BadgeBinding(component, view);
                    }
                    // The message names the layout and echoes the received tag, which shows
                    // whether the view came from another layout or carried a different suffix.
                    throw new IllegalArgumentException("The tag for ui_kit_badges_view is invalid. Received: " + tag);
                case 2://ui_kit_basic_informative_card
                    if ("layout/ui_kit_basic_informative_card_0".equals(tag)) {
                        return new InfoCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_basic_informative_card is invalid. Received: " + tag);
                case 3://ui_kit_bottom_sheet_email
                    if ("layout/ui_kit_bottom_sheet_email_0".equals(tag)) {
                        return new EmailDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_bottom_sheet_email is invalid. Received: " + tag);
                case 4://ui_kit_bottom_sheet_informative
                    if ("layout/ui_kit_bottom_sheet_informative_0".equals(tag)) {
                        return new InformativeBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_bottom_sheet_informative is invalid. Received: " + tag);
                // The options bottom sheet, case 5, uses RadioListSheetBinding, which is distinct
                // from the radio group view of case 27 that uses RadioGroupBinding.
                case 5://ui_kit_bottom_sheet_options
                    if ("layout/ui_kit_bottom_sheet_options_0".equals(tag)) {
                        return new RadioListSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_bottom_sheet_options is invalid. Received: " + tag);
                case 6://ui_kit_bottom_sheet_success
                    // The success bottom sheet is built by DialogBinding, not by a class named
                    // after the layout. The pairing of layout and binding class is set by this
                    // switch, not by the names.
                    if ("layout/ui_kit_bottom_sheet_success_0".equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_bottom_sheet_success is invalid. Received: " + tag);
                case 7://ui_kit_card_custom_image_radio_button
                    if ("layout/ui_kit_card_custom_image_radio_button_0".equals(tag)) {
                        return new SelectableCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_card_custom_image_radio_button is invalid. Received: " + tag);
                case 8://ui_kit_card_see_more
                    if ("layout/ui_kit_card_see_more_0".equals(tag)) {
                        return new SeeMoreCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_card_see_more is invalid. Received: " + tag);
                case 9://ui_kit_checkboxlist_view
                    // ui_kit_checkboxlist_view binds to RecyclerBinding, while its row layout,
                    // case 29, binds to CheckboxBinding. The two are separate entries, each with
                    // its own tag.
                    if ("layout/ui_kit_checkboxlist_view_0".equals(tag)) {
                        return new RecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_checkboxlist_view is invalid. Received: " + tag);
                case 10://ui_kit_custom_date_picker
                    if ("layout/ui_kit_custom_date_picker_0".equals(tag)) {
                        return new DatePickerDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_custom_date_picker is invalid. Received: " + tag);
                case 11://ui_kit_custom_time_picker
                    if ("layout/ui_kit_custom_time_picker_0".equals(tag)) {
                        return new TimePickerDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_custom_time_picker is invalid. Received: " + tag);
                // ui_kit_dialog_list gives ListDialogBinding, and the date and time pickers just
                // above give DatePickerDialogBinding and TimePickerDialogBinding.
                case 12://ui_kit_dialog_list
                    if ("layout/ui_kit_dialog_list_0".equals(tag)) {
                        return new ListDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_dialog_list is invalid. Received: " + tag);
                case 13://ui_kit_dialog_options_radio
                    if ("layout/ui_kit_dialog_options_radio_0".equals(tag)) {
                        return new OptionListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_dialog_options_radio is invalid. Received: " + tag);
                case 14://ui_kit_download_button
                    if ("layout/ui_kit_download_button_0".equals(tag)) {
                        return new DownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_download_button is invalid. Received: " + tag);
                case 15://ui_kit_edit_search_layout
                    if ("layout/ui_kit_edit_search_layout_0".equals(tag)) {
                        return new SearchBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_edit_search_layout is invalid. Received: " + tag);
                case 16://ui_kit_edt_comment_layout
                    if ("layout/ui_kit_edt_comment_layout_0".equals(tag)) {
                        return new CommentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_edt_comment_layout is invalid. Received: " + tag);
                case 17://ui_kit_ellipse_neddle_values
                    // The layout name keeps the spelling neddle in the tag string, so the
                    // comparison succeeds only while the view's tag uses that same spelling.
                    if ("layout/ui_kit_ellipse_neddle_values_0".equals(tag)) {
                        return new WeightBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_ellipse_neddle_values is invalid. Received: " + tag);
                // Cases 18 and 19 pair the general and the covid informative cards with
                // CancellableCardFullBinding and CancellableCardShortBinding respectively.
                case 18://ui_kit_informative_card
                    if ("layout/ui_kit_informative_card_0".equals(tag)) {
                        return new CancellableCardFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_informative_card is invalid. Received: " + tag);
                case 19://ui_kit_informative_covid_card
                    if ("layout/ui_kit_informative_covid_card_0".equals(tag)) {
                        return new CancellableCardShortBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_informative_covid_card is invalid. Received: " + tag);
                case 20://ui_kit_insurance_card
                    if ("layout/ui_kit_insurance_card_0".equals(tag)) {
                        return new InsuranceRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_insurance_card is invalid. Received: " + tag);
                // Cases 21 to 24 cover four measure layouts that bind to four different classes:
                // horizontal to MeasureViewBinding, plain to WheelMeasureBinding, needle rotate to
                // ImcResultBinding and vertical to MeasureBinding.
                case 21://ui_kit_measure_horizontal_layout
                    if ("layout/ui_kit_measure_horizontal_layout_0".equals(tag)) {
                        return new MeasureViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_measure_horizontal_layout is invalid. Received: " + tag);
                case 22://ui_kit_measure_layout
                    if ("layout/ui_kit_measure_layout_0".equals(tag)) {
                        return new WheelMeasureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_measure_layout is invalid. Received: " + tag);
                case 23://ui_kit_measure_needle_rotate_layout
                    if ("layout/ui_kit_measure_needle_rotate_layout_0".equals(tag)) {
                        return new ImcResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_measure_needle_rotate_layout is invalid. Received: " + tag);
                case 24://ui_kit_measure_vertical_layout
                    if ("layout/ui_kit_measure_vertical_layout_0".equals(tag)) {
                        return new MeasureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_measure_vertical_layout is invalid. Received: " + tag);
                case 25://ui_kit_progress_button
                    if ("layout/ui_kit_progress_button_0".equals(tag)) {
                        return new LoadingButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_progress_button is invalid. Received: " + tag);
                case 26://ui_kit_promotional_card
                    if ("layout/ui_kit_promotional_card_0".equals(tag)) {
                        return new PromotionCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_promotional_card is invalid. Received: " + tag);
                case 27://ui_kit_radiogroup_view
                    if ("layout/ui_kit_radiogroup_view_0".equals(tag)) {
                        return new RadioGroupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_radiogroup_view is invalid. Received: " + tag);
                // The rows for the card process list and for dialog options, cases 28 and 30, bind
                // to OptionItemBinding and RadioOptionBinding. The options dialog itself, case 13,
                // binds to OptionListBinding.
                case 28://ui_kit_row_card_process
                    if ("layout/ui_kit_row_card_process_0".equals(tag)) {
                        return new OptionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_row_card_process is invalid. Received: " + tag);
                case 29://ui_kit_row_checkbox_list_default_view
                    if ("layout/ui_kit_row_checkbox_list_default_view_0".equals(tag)) {
                        return new CheckboxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_row_checkbox_list_default_view is invalid. Received: " + tag);
                case 30://ui_kit_row_dialog_options
                    if ("layout/ui_kit_row_dialog_options_0".equals(tag)) {
                        return new RadioOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_row_dialog_options is invalid. Received: " + tag);
                // ui_kit_sectioned_progress_bar_view is built by ContainerBinding, a class name
                // that gives no hint of the layout it binds.
                case 31://ui_kit_sectioned_progress_bar_view
                    if ("layout/ui_kit_sectioned_progress_bar_view_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_sectioned_progress_bar_view is invalid. Received: " + tag);
                case 32://ui_kit_status_view
                    if ("layout/ui_kit_status_view_0".equals(tag)) {
                        return new StatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_status_view is invalid. Received: " + tag);
                case 33://ui_kit_stepper_view
                    if ("layout/ui_kit_stepper_view_0".equals(tag)) {
                        return new StepperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_stepper_view is invalid. Received: " + tag);
                case 34://ui_kit_text_amount
                    if ("layout/ui_kit_text_amount_0".equals(tag)) {
                        return new AmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_text_amount is invalid. Received: " + tag);
                // The last case, 35, closes the range that the static block fills, and its binding
                // class is TextDialogBinding.
                case 35://ui_kit_title_plus_paragraph
                    if ("layout/ui_kit_title_plus_paragraph_0".equals(tag)) {
                        return new TextDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_kit_title_plus_paragraph is invalid. Received: " + tag);

            }
        }
        // Reached when the layout id is not in LAYOUT_IDS, or when a local number has no case in
        // the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so the method returns null before
        // any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // Unlike the single-view overload, the lookup here only gates the tag check, and its
        // result is never used to pick a binding.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a listed layout with a tagged first view ends here: every path that does not throw
        // returns null, so this overload builds no binding from an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for any tag, so this mapper never resolves a tag string back to a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper turns no BR id into a property name.
        return null;
    }
}
