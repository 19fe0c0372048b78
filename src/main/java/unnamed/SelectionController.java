/*
 * Controller interface adding a selected index plus cancel and confirm actions.
 */
package unnamed;

public interface SelectionController extends BaseController {

    int getSelectedIndex();

    void onCancel();

    void onConfirm();
}
