package res;

/**
 * The binding variable ids, as the data-binding compiler would generate them: the ids the app's
 * mapper (com.weltalia.online.DataBinderMapperImpl.InnerBrLookup) names, and viewModel, under which
 * BaseWebFragment binds its view model.
 */
public class BR {
    public static final int _all = 0;
    public static final int baseViewModel = 1;
    public static final int languageVM = 2;
    public static final int matchIndexVM = 3;
    public static final int matchRandomVM = 4;
    public static final int settingLanguageViewModel = 5;
    public static final int settingVM = 6;
    public static final int userCenterVM = 7;
    public static final int webVM = 8;
    public static final int viewModel = 9;
}
