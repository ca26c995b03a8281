/*
 * Answers brand-specific questions (color, store link, members-only access, feature flags) by
 * comparing the brand id set in initBrand, ignoring case. initBrand must run before any brand
 * query, because those queries call methods on brandId and a null id throws. The app lock answer
 * is worked out once and cached until setIsAppLocked replaces it.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import java.sql.SQLException;

import javax.inject.Inject;

public class BrandingManager implements IBrandingManager {

    private final static IBrandingManager instance = new BrandingManager();

    @Inject IClubRepository clubRepository;

    private String brandId;
    private String brandName;

    /**
     * Null means not yet computed; isAppLocked fills it on first use.
     */
    private Boolean isAppLocked = null;

    public static IBrandingManager getInstance() {
        return instance;
    }

    private BrandingManager() {
        initialiseInjections();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void initBrand(String brandId, String brandName) {
        this.brandId = brandId;
        this.brandName = brandName;
    }

    @Override
    public String brandName() {
        return brandName;
    }

    @Override
    public String brandId() {
        return brandId;
    }

    @Override
    public String brandColor() {
        // Returns a hex color string for known brands and null for any other id, so callers must
        // handle null.
        if(brandId.equalsIgnoreCase("zonerev")){
            return "#5CD6EA";
        }

        if(brandId.equalsIgnoreCase("chiselstride")){
            return "#E2B742";
        }

        if(brandId.equalsIgnoreCase("jumps")){
            return "#FF6500";
        }

        if(brandId.equalsIgnoreCase("thezone")){
            return "#2E6FBD";
        }

        if(brandId.equalsIgnoreCase("surface")){
            return "#FF7350";
        }

        if(brandId.equalsIgnoreCase("strafit")){
            return "#f6e500";
        }

        return null;
    }

    @Override
    public boolean isSUHidden() {
        // Only the first brand listed returns true; every other id, known or not, gives false.
        if(brandId.equalsIgnoreCase("zonerev")){
            return true;
        }

        if(brandId.equalsIgnoreCase("chiselstride")){
            return false;
        }

        if(brandId.equalsIgnoreCase("jumps")){
            return false;
        }

        if(brandId.equalsIgnoreCase("thezone")){
            return false;
        }

        if(brandId.equalsIgnoreCase("surface")){
            return false;
        }

        if(brandId.equalsIgnoreCase("strafit")){
            return false;
        }

        return false;
    }

    @Override
    public boolean isAppLocked() {
        // Neither of these early returns stores anything, so the cached value is computed only
        // once user data is valid and no club join is pending.
        if(!UserProfileProvider.getInstance().isUserDataValid()) {
            return false;
        }

        if(ClubManager.getInstance().getPendingJoinToClub() != null){
            return false;
        }

        if(isAppLocked == null) {
            try {
                // For a members-only brand the cache becomes true when any stored club's custom
                // branding id matches brandId, ignoring case; any other brand caches false.
                if(isForMembersOnly()) {
                    isAppLocked = clubRepository.read().stream()
                            .anyMatch(c -> c.getCustomBrandingId().equalsIgnoreCase(brandId));
                } else {
                    isAppLocked = false;
                }
            } catch (SQLException e) {
                isAppLocked = false;
            }
        }

        return isAppLocked;
    }

    @Override
    public void setIsAppLocked(boolean locked) { isAppLocked = locked; }

    @Override
    public boolean isForMembersOnly() {
        // A fixed demo email address is never treated as members-only, whatever the brand.
        final String email = UserProfileProvider.getInstance().get().getEmail();
        if(email != null && email.equalsIgnoreCase("demo@app.example")) {
            return false;
        }

        return brandId.equalsIgnoreCase("chiselstride") || brandId.equalsIgnoreCase("thezone") || brandId.equalsIgnoreCase("surface");
    }

    @Override
    public boolean isGooglePayEnabled() {
        return this.brandId.equalsIgnoreCase("uptivo");
    }

    @Override
    public String storeUrl() {
        if(brandId.equalsIgnoreCase("thezone")){
            return "https://pay.example/store";
        }

        if(brandId.equalsIgnoreCase("strafit")){
            return "https://www.partner-shop.example";
        }

        // Brands not listed above get the default store link.
        return "https://store.app.example";
    }
}
