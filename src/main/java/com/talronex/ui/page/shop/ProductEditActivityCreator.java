/*
 * Launches ProductEditActivity carrying up to eight optional extras and restores them onto the
 * activity through inject. create fixes cardVersionId, gameKey and gameSubKey. The productId,
 * auctionId, wareHouseId, priceType, from and clearTop setters are chained before start(Context)
 * or start(host, requestCode) builds the Intent. newIntent offers the same extras as one
 * positional call that returns the Intent unlaunched. Every path writes an extra only when its
 * value is non-null, and inject calls a setter only when the key is present, so the keys in the
 * four places must stay identical.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ProductEditActivityCreator {
    private Integer cardVersionId;

    private String gameKey;

    private String gameSubKey;

    private Integer productId;

    private Integer auctionId;

    private Integer wareHouseId;

    private Integer priceType;

    private String from;

    private boolean clearTop;

    private ProductEditActivityCreator() {
    }

    /**
     * Any of the three values may be null, and a null one is simply never sent, so the activity
     * sees it as absent rather than as null.
     */
    public static ProductEditActivityCreator create(@Nullable Integer cardVersionId, @Nullable String gameKey, @Nullable String gameSubKey) {
        ProductEditActivityCreator _creator = new ProductEditActivityCreator();
        _creator.cardVersionId = cardVersionId;
        _creator.gameKey = gameKey;
        _creator.gameSubKey = gameSubKey;
        return _creator;
    }

    /**
     * Each key is checked separately, so any subset of the eight values can arrive. For example,
     * an Intent holding only productId=40 and priceType=2 runs setProductId(40) and
     * setPriceType(2) and leaves the other six setters uncalled. The casts assume each key holds
     * the boxed type this class writes for it: Integer for the ids and priceType, String for the
     * keys and from.
     */
    public static void inject(ProductEditActivity _instance, Intent _intent) {
        Bundle _bundle = _intent.getExtras();
        if (_bundle == null) {
          	return;
        }
        if (_bundle.containsKey("cardVersionId")) {
            _instance.setCardVersionId((java.lang.Integer) _bundle.get("cardVersionId"));
        }
        if (_bundle.containsKey("gameKey")) {
            _instance.setGameKey((java.lang.String) _bundle.get("gameKey"));
        }
        if (_bundle.containsKey("gameSubKey")) {
            _instance.setGameSubKey((java.lang.String) _bundle.get("gameSubKey"));
        }
        if (_bundle.containsKey("productId")) {
            _instance.setProductId((java.lang.Integer) _bundle.get("productId"));
        }
        if (_bundle.containsKey("auctionId")) {
            _instance.setAuctionId((java.lang.Integer) _bundle.get("auctionId"));
        }
        if (_bundle.containsKey("wareHouseId")) {
            _instance.setWareHouseId((java.lang.Integer) _bundle.get("wareHouseId"));
        }
        if (_bundle.containsKey("priceType")) {
            _instance.setPriceType((java.lang.Integer) _bundle.get("priceType"));
        }
        if (_bundle.containsKey("from")) {
            _instance.setFrom((java.lang.String) _bundle.get("from"));
        }
    }

    /**
     * All nine arguments are positional. Five are Integer and three are String, so a swapped
     * productId and auctionId, or a swapped gameKey and gameSubKey, compiles silently and lands
     * under the wrong key. The returned Intent carries no launch flags.
     */
    public static Intent newIntent(@NonNull Context _context, @Nullable Integer cardVersionId, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable Integer productId, @Nullable Integer auctionId, @Nullable Integer wareHouseId, @Nullable Integer priceType, @Nullable String from) {
        Intent _intent = new Intent(_context, ProductEditActivity.class);


        if (cardVersionId != null) {
            _intent.putExtra("cardVersionId", cardVersionId);
        } 
        if (gameKey != null) {
            _intent.putExtra("gameKey", gameKey);
        } 
        if (gameSubKey != null) {
            _intent.putExtra("gameSubKey", gameSubKey);
        } 
        if (productId != null) {
            _intent.putExtra("productId", productId);
        } 
        if (auctionId != null) {
            _intent.putExtra("auctionId", auctionId);
        } 
        if (wareHouseId != null) {
            _intent.putExtra("wareHouseId", wareHouseId);
        } 
        if (priceType != null) {
            _intent.putExtra("priceType", priceType);
        } 
        if (from != null) {
            _intent.putExtra("from", from);
        } 

        return _intent;
    }

    /**
     * Setters return this, so calls chain in any order before start. A later call for the same
     * field overwrites an earlier one.
     */
    public ProductEditActivityCreator auctionId(Integer auctionId) {
        this.auctionId = auctionId;
        return this;
    }

    public ProductEditActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public ProductEditActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public ProductEditActivityCreator priceType(Integer priceType) {
        this.priceType = priceType;
        return this;
    }

    public ProductEditActivityCreator productId(Integer productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Same extras as newIntent, taken from the builder's fields instead of from arguments.
     */
    public void start(@Nullable Context _context) {
        // Returns quietly when there is no Context, so nothing is launched.
        if (_context == null) {
          	return;
        }
        Intent _intent = new Intent(_context, ProductEditActivity.class);

        if (cardVersionId != null) {
            _intent.putExtra("cardVersionId", cardVersionId);
        } 
        if (gameKey != null) {
            _intent.putExtra("gameKey", gameKey);
        } 
        if (gameSubKey != null) {
            _intent.putExtra("gameSubKey", gameSubKey);
        } 
        if (productId != null) {
            _intent.putExtra("productId", productId);
        } 
        if (auctionId != null) {
            _intent.putExtra("auctionId", auctionId);
        } 
        if (wareHouseId != null) {
            _intent.putExtra("wareHouseId", wareHouseId);
        } 
        if (priceType != null) {
            _intent.putExtra("priceType", priceType);
        } 
        if (from != null) {
            _intent.putExtra("from", from);
        } 

        // Android requires NEW_TASK when startActivity is called from a Context that is not an
        // Activity, for example a service or the Application.
        if (!(_context instanceof Activity)) {
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop, both NEW_TASK and CLEAR_TOP are added regardless of the Context. A
        // ProductEditActivity already on the stack then comes to the front and the activities
        // above it are closed.
        if (clearTop) {
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        _context.startActivity(_intent);
    }

    public ProductEditActivityCreator wareHouseId(Integer wareHouseId) {
        this.wareHouseId = wareHouseId;
        return this;
    }

    /**
     * Starts the activity for a result that returns to the host with _requestCode. Only an
     * Activity or an androidx Fragment is accepted, and anything else throws IllegalStateException
     * at once. The Fragment branch takes its Context from getContext.
     */
    public void start(Object _host, int _requestCode) {
        Context _context;
        if (_host instanceof Activity) {
            _context = (Activity) _host;
        } else if (_host instanceof Fragment) {
            _context = ((Fragment) _host).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent _intent = new Intent(_context, ProductEditActivity.class);
        // The extras written here use exactly the same keys and null rules as start(Context), so
        // inject reads both paths identically.
        if (cardVersionId != null) {
            _intent.putExtra("cardVersionId", cardVersionId);
        } 
        if (gameKey != null) {
            _intent.putExtra("gameKey", gameKey);
        } 
        if (gameSubKey != null) {
            _intent.putExtra("gameSubKey", gameSubKey);
        } 
        if (productId != null) {
            _intent.putExtra("productId", productId);
        } 
        if (auctionId != null) {
            _intent.putExtra("auctionId", auctionId);
        } 
        if (wareHouseId != null) {
            _intent.putExtra("wareHouseId", wareHouseId);
        } 
        if (priceType != null) {
            _intent.putExtra("priceType", priceType);
        } 
        if (from != null) {
            _intent.putExtra("from", from);
        } 

        // The result is requested through the host object itself, so a Fragment host, rather than
        // its Activity, receives the callback for _requestCode.
        if (_host instanceof Activity) {
            ((Activity) _host).startActivityForResult(_intent, _requestCode);
        } else if (_host instanceof Fragment) {
            ((Fragment) _host).startActivityForResult(_intent, _requestCode);
        }
    }
}
