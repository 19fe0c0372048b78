package unnamed;

/** The common type of the controllers SelectionController and SessionController; it declares no methods. */
public interface BaseController {
}
