// Stand-in for the measurement SDK's consent types; the order is the order of their chars in a stored state.
package measure;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
