/*
 * Declares the user search calls: a count of matches for a keyword and pages of matching users.
 * matchCount and getSearchResultCount send identical requests. matchSearchUsers and matchUsers
 * read the same match-user page into SearchUser or into User.
 */
package api;

import com.talronex.model.SearchResultCount;
import com.talronex.model.SearchUser;
import com.talronex.model.User;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import paging.PageData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceBind(service = NetService.SEARCH)
public interface UserSearchApi {

    @GET("match-count")
    @NotNull
    Flow<SearchResultCount> matchCount(@Query("keyword") @NotNull String keyword);

    /**
     * A null keyword is left out of the query, while page is always sent.
     */
    @GET("match-user")
    @NotNull
    Flow<PageData<SearchUser>> matchSearchUsers(@Query("keyword") @Nullable String keyword, @Query("page") int page);

    @GET("match-user")
    @NotNull
    Flow<PageData<User>> matchUsers(@Query("keyword") @Nullable String keyword, @Query("page") int page);
    @GET("match-count")
    @NotNull
    Flow<SearchResultCount> getSearchResultCount(@Query("keyword") @NotNull String keyword);

}
