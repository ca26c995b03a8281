package fit.uptivo.uptivocore.provider.software;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CacheProviderTest extends AppTestBase {
    private final ICacheProvider cache = CacheProvider.getInstance();

    private PersonDTO profile() {
        PersonDTO person = new PersonDTO();
        person.setUserId(42);
        person.setNickname("annie");
        person.setWeight(61.5);
        person.setZone5Bpm(188);
        person.setIsModified(true);
        return person;
    }

    @Test
    public void keepsTheProfileAFlagAndADateUnderTheirKeys() {
        // The cache writes dates to the second, so the expiry is a whole second.
        Date expiry = new Date(1_700_000_000_000L);
        assertTrue(cache.set(CachedValues.USER_PROFILE, profile()));
        assertTrue(cache.set(CachedValues.SENSOR_POWER_SAVING, true));
        assertTrue(cache.set(CachedValues.TOKEN_EXPIRATION, expiry));

        PersonDTO cached = cache.get(CachedValues.USER_PROFILE);
        assertEquals(Integer.valueOf(42), cached.getUserId());
        assertEquals("annie", cached.getNickname());
        assertEquals(61.5, cached.getWeight(), 0);
        assertEquals(Integer.valueOf(188), cached.getZone5Bpm());
        // The profile sync uploads a profile the user changed offline by this flag.
        assertTrue(cached.getIsModified());
        assertEquals(Boolean.TRUE, cache.get(CachedValues.SENSOR_POWER_SAVING));
        assertEquals(expiry, cache.get(CachedValues.TOKEN_EXPIRATION));
        assertNull(cache.get(CachedValues.ALL_SENSORS_ENABLED));
    }

    @Test
    public void clearsOneKeyOrEverything() {
        cache.set(CachedValues.USER_PROFILE, profile());
        cache.set(CachedValues.PREFERRED_CLUB, "7");

        assertTrue(cache.clear(CachedValues.PREFERRED_CLUB));
        assertNull(cache.get(CachedValues.PREFERRED_CLUB));
        assertEquals("annie", cache.<PersonDTO>get(CachedValues.USER_PROFILE).getNickname());

        assertTrue(cache.clear());
        assertNull(cache.get(CachedValues.USER_PROFILE));
    }
}
