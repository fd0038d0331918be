/*
 * Loads shared app data (global config, stickers, faces, games, server time and categories) with
 * GET requests whose full address is passed in through @Url, so Retrofit uses it instead of a base
 * URL. The no-argument default methods call helpers in DefaultImpls with a null url and mask 1.
 * Each helper then replaces the url with its built-in address before calling the url-taking
 * method.
 */
package api;

import com.talronex.model.Category;
import com.talronex.model.Game;
import com.talronex.model.GlobalConfig;
import com.talronex.model.NetFaceGroup;
import com.talronex.model.ServiceTime;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.flow.Flow;

@ServiceBind(service = NetService.COMMON)
public interface CommonApi {

    /**
     * The url must be a complete address; the no-argument getConfig supplies a fixed one.
     */
    @GET
    @NotNull
    Flow<GlobalConfig> getConfig(
            @NotNull @Url() String url
    );

    @GET
    @NotNull
    Flow<List<NetFaceGroup>> getSticker(
            @NotNull @Url() String url
    );

    @GET
    @NotNull
    Flow<List<Game>> getGames(
            @NotNull @Url() String url
    );

    /**
     * No no-argument wrapper exists for getServiceTime, so its built-in address is reached only
     * through getServiceTime$default with mask 1.
     */
    @GET
    @NotNull
    Flow<ServiceTime> getServiceTime(
            @NotNull @Url() String url
    );

    @GET
    @NotNull
    Flow<List<NetFaceGroup>> getFace(
            @NotNull @Url() String url
    );

    /**
     * getCategories has no default helper, so the caller must always supply its address.
     */
    @GET
    @NotNull
    Flow<List<Category>> getCategories(
            @NotNull @Url() String url
    );

    /** The global config, from its fixed address. */
    @NotNull
    default Flow<GlobalConfig> getConfig() {
        // Mask 1 marks url as omitted, so the null passed here is never used; getConfig$default
        // replaces it.
        return DefaultImpls.getConfig$default(this, null, 1, null);
    }

    @NotNull
    default Flow<List<Game>> getGames() {
        return DefaultImpls.getGames$default(this, null, 1, null);
    }

    /**
     * The plural name wraps the singular url-taking getFace through its default helper, as
     * getStickers does with getSticker.
     */
    @NotNull
    default Flow<List<NetFaceGroup>> getFaces() {
        return DefaultImpls.getFace$default(this, null, 1, null);
    }

    @NotNull
    default Flow<List<NetFaceGroup>> getStickers() {
        return DefaultImpls.getSticker$default(this, null, 1, null);
    }

    /**
     * Each helper rejects a non-null marker with UnsupportedOperationException, then, when bit 1
     * of mask is set, overwrites url with its own fixed address; with mask 0 the given url passes
     * through unchanged.
     */
    final class DefaultImpls {

        public static Flow getConfig$default(CommonApi commonApi, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConfig");
            }
            if ((mask & 1) != 0) {
                url = "https://cdn.tradingcards.example/configs/base_config.json";
            }
            return commonApi.getConfig(url);
        }

        public static Flow getFace$default(CommonApi commonApi, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFace");
            }
            if ((mask & 1) != 0) {
                url = "https://cdn.tradingcards.example/configs/faces.json";
            }
            return commonApi.getFace(url);
        }

        public static Flow getGames$default(CommonApi commonApi, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGames");
            }
            if ((mask & 1) != 0) {
                url = "https://cdn.tradingcards.example/configs/games.json";
            }
            return commonApi.getGames(url);
        }

        public static Flow getServiceTime$default(CommonApi commonApi, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServiceTime");
            }
            if ((mask & 1) != 0) {
                url = "https://api.tradingcards.example/api/ntp";
            }
            return commonApi.getServiceTime(url);
        }

        public static Flow getSticker$default(CommonApi commonApi, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSticker");
            }
            if ((mask & 1) != 0) {
                url = "https://cdn.tradingcards.example/configs/stickers.json";
            }
            return commonApi.getSticker(url);
        }
    }
}
