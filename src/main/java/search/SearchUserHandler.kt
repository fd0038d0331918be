package search

import androidx.databinding.ViewDataBinding
import app.image.CircleShaper
import com.talronex.R
import com.talronex.model.SearchUser
import com.talronex.ui.page.search.fragments.global.SearchUserFragment
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The rows of the user search: each row binds its user and this handler, which hands the row the
 * fragment (for the follow command) and the avatar's shape.
 */
class SearchUserHandler(val fragment: SearchUserFragment) : SingleTypeAdapter<SearchUser>(fragment) {

    val avatarShaper: CircleShaper = CircleShaper()

    override fun getLayoutId(): Int = R.layout.item_search_user

    override fun onBind(value: SearchUser, binding: ViewDataBinding) {
        // Data-binding variable ids: 12 the user, 16 this handler
        binding.setVariable(12, value)
        binding.setVariable(16, this)
    }
}
