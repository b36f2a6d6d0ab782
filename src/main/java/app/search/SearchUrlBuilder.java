/*
 * Builds a product search URL from the positions picked in a search form, and turns each
 * SearchOptions list into SpinnerItems for those pickers. buildSearchUrl starts with the chosen
 * domain plus gp/search?rh=. It then adds the category, shipping and discount refinements in one
 * of five layouts. After that it appends the sort, the price bounds, optional keywords, the
 * rating, a free-shipping flag and finally the tag. Every index is read straight from the
 * SearchOptions lists, so each must be within its list's range.
 */
package app.search;

import es.mivovan.chollos_moteros.presentation.App;

import app.ui.spinner.SpinnerItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchUrlBuilder {

    public final static class UrlFactory {

        private UrlFactory(){

        }

        /**
         * app is only null-checked. With domain 0 and every other index 0, null prices and
         * keywords, and no shipping, the result is the domain URL followed by
         * gp/search?rh=p_8:0-10&sort=popularity-rank&low-price=min&high-price=max and then the
         * tag.
         */
        public final String buildSearchUrl(App app, int domainIndex, int categoryIndex, int sortIndex, String keywords, int minDiscountIndex, int maxDiscountIndex, String lowPrice, String highPrice, int ratingIndex, boolean freeShipping, boolean primeShipping) {
            if (app == null) {
                Intrinsics.checkNotNullParameter(app, "globalApp");
                throw null;
            }
            // The tag parameter ends the URL on every path.
            String tag = "&tag=" + "YOUR_AFFILIATE_TAG";
            StringBuilder baseBuilder = new StringBuilder();
            // domainIndex must be 0 to 4; any other value throws IndexOutOfBoundsException.
            baseBuilder.append(SearchOptions.lookup.getDomains().get(domainIndex).value);
            baseBuilder.append("gp/search?rh=");
            String url = baseBuilder.toString();
            // With a category, rh lists the category node first, then any shipping node, then the
            // discount range, with a comma after each node but the last. Category 9 with Prime
            // only and discount indexes 1 and 4 gives n:599370031,p_85:831314031,p_8:10-50.
            if (categoryIndex > 0) {
                StringBuilder categoryBuilder = new StringBuilder();
                categoryBuilder.append(url);
                categoryBuilder.append("n:");
                categoryBuilder.append(SearchOptions.lookup.getCategories().get(categoryIndex).value);
                categoryBuilder.append(",");
                String withCategory = categoryBuilder.toString();
                // shipping refinements
                if (primeShipping && freeShipping) {
                    // When both options are chosen, their two values are joined by | inside one
                    // p_85 node.
                    withCategory = withCategory + "p_85:" + "831314031" + "|" + "13956313031" + ",";
                } else if (primeShipping) {
                    withCategory = withCategory + "p_85:" + "831314031" + ",";
                } else if (freeShipping) {
                    withCategory = withCategory + "p_85:" + "13956313031" + ",";
                }
                StringBuilder discountBuilder = new StringBuilder();
                discountBuilder.append(withCategory);
                discountBuilder.append("p_8:");
                // Both discount getters take list positions, so the range reads lower-upper.
                discountBuilder.append(SearchOptions.lookup.getMinDiscountValue(minDiscountIndex));
                discountBuilder.append("-");
                discountBuilder.append(SearchOptions.lookup.getMaxDiscountValue(maxDiscountIndex));
                url = discountBuilder.toString();
            } else if (primeShipping && freeShipping) {
                StringBuilder discountBuilder = new StringBuilder();
                discountBuilder.append(url);
                discountBuilder.append("p_8:");
                discountBuilder.append(SearchOptions.lookup.getMinDiscountValue(minDiscountIndex));
                discountBuilder.append("-");
                discountBuilder.append(SearchOptions.lookup.getMaxDiscountValue(maxDiscountIndex));
                String withDiscount = discountBuilder.toString();
                StringBuilder shippingBuilder = new StringBuilder();
                shippingBuilder.append(withDiscount);
                shippingBuilder.append(",p_85:");
                shippingBuilder.append("831314031");
                shippingBuilder.append("|");
                shippingBuilder.append("13956313031");
                url = shippingBuilder.toString();
            } else if (primeShipping) {
                StringBuilder discountBuilder = new StringBuilder();
                discountBuilder.append(url);
                discountBuilder.append("p_8:");
                discountBuilder.append(SearchOptions.lookup.getMinDiscountValue(minDiscountIndex));
                discountBuilder.append("-");
                discountBuilder.append(SearchOptions.lookup.getMaxDiscountValue(maxDiscountIndex));
                String withDiscount = discountBuilder.toString();
                StringBuilder shippingBuilder = new StringBuilder();
                shippingBuilder.append(withDiscount);
                shippingBuilder.append(",p_85:");
                shippingBuilder.append("831314031");
                url = shippingBuilder.toString();
            } else if (freeShipping) {
                StringBuilder discountBuilder = new StringBuilder();
                discountBuilder.append(url);
                discountBuilder.append("p_8:");
                discountBuilder.append(SearchOptions.lookup.getMinDiscountValue(minDiscountIndex));
                discountBuilder.append("-");
                discountBuilder.append(SearchOptions.lookup.getMaxDiscountValue(maxDiscountIndex));
                String withDiscount = discountBuilder.toString();
                StringBuilder shippingBuilder = new StringBuilder();
                shippingBuilder.append(withDiscount);
                shippingBuilder.append(",p_85:");
                shippingBuilder.append("13956313031");
                url = shippingBuilder.toString();
            } else {
                // With no category and no shipping, only the discount range is added, so every
                // path puts a p_8 range into rh.
                StringBuilder discountBuilder = new StringBuilder();
                discountBuilder.append(url);
                discountBuilder.append("p_8:");
                discountBuilder.append(SearchOptions.lookup.getMinDiscountValue(minDiscountIndex));
                discountBuilder.append("-");
                discountBuilder.append(SearchOptions.lookup.getMaxDiscountValue(maxDiscountIndex));
                url = discountBuilder.toString();
            }
            // The sort follows rh on every path; sortIndex 4 adds &sort=date-desc-rank.
            StringBuilder sortBuilder = new StringBuilder();
            sortBuilder.append(url);
            sortBuilder.append("&sort=");
            sortBuilder.append(SearchOptions.lookup.getSortOrders().get(sortIndex).value);
            String result = sortBuilder.toString();
            // A null bound is sent as the literal min. An empty string is still appended as it is,
            // giving &low-price= with nothing after it.
            if (lowPrice != null) {
                StringBuilder lowBuilder = new StringBuilder();
                lowBuilder.append(result);
                lowBuilder.append("&low-price=");
                lowBuilder.append(lowPrice);
                result = lowBuilder.toString();
            } else {
                StringBuilder lowBuilder = new StringBuilder();
                lowBuilder.append(result);
                lowBuilder.append("&low-price=");
                lowBuilder.append("min");
                result = lowBuilder.toString();
            }
            // Same rule for the upper bound: null becomes max.
            if (highPrice != null) {
                StringBuilder highBuilder = new StringBuilder();
                highBuilder.append(result);
                highBuilder.append("&high-price=");
                highBuilder.append(highPrice);
                result = highBuilder.toString();
            } else {
                StringBuilder highBuilder = new StringBuilder();
                highBuilder.append(result);
                highBuilder.append("&high-price=");
                highBuilder.append("max");
                result = highBuilder.toString();
            }
            // Keywords are added only when not null, together with &ie=UTF8, and are appended as
            // given.
            if (keywords != null) {
                StringBuilder keywordsBuilder = new StringBuilder();
                keywordsBuilder.append(result);
                keywordsBuilder.append("&keywords=");
                keywordsBuilder.append(keywords);
                keywordsBuilder.append("&ie=UTF8");
                result = keywordsBuilder.toString();
            }
            // Rating index 0 adds nothing; index 4 adds &p_72=831280031.
            if (ratingIndex > 0) {
                StringBuilder ratingBuilder = new StringBuilder();
                ratingBuilder.append(result);
                ratingBuilder.append("&p_72=");
                ratingBuilder.append(SearchOptions.lookup.getRatings().get(ratingIndex).value);
                result = ratingBuilder.toString();
            }
            // Free shipping appears twice: once as a p_85 value inside rh above, and once here as
            // p_76=1-.
            if (freeShipping) {
                StringBuilder shippingBuilder = new StringBuilder();
                shippingBuilder.append(result);
                shippingBuilder.append("&p_76=1-");
                result = shippingBuilder.toString();
            }
            StringBuilder finalBuilder = new StringBuilder();
            finalBuilder.append(result);
            finalBuilder.append(tag);
            return finalBuilder.toString();
        }

        /**
         * Each get...Options method maps its list to SpinnerItems of id and text in list order.
         * Because ids equal list positions, a spinner position is the index buildSearchUrl
         * expects.
         */
        public final ArrayList<SpinnerItem> getDomainOptions() {
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            for (Option option : SearchOptions.lookup.getDomains()) {
                arrayList.add(new SpinnerItem(option.id, option.text));
            }
            return arrayList;
        }

        public final ArrayList<SpinnerItem> getCategoryOptions() {
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            for (Option option : SearchOptions.lookup.getCategories()) {
                arrayList.add(new SpinnerItem(option.id, option.text));
            }
            return arrayList;
        }

        public final ArrayList<SpinnerItem> getMinDiscountOptions() {
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            for (Option option : SearchOptions.lookup.getMinDiscounts()) {
                arrayList.add(new SpinnerItem(option.id, option.text));
            }
            return arrayList;
        }

        public final ArrayList<SpinnerItem> getMaxDiscountOptions() {
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            for (Option option : SearchOptions.lookup.getMaxDiscounts()) {
                arrayList.add(new SpinnerItem(option.id, option.text));
            }
            return arrayList;
        }

        public final ArrayList<SpinnerItem> getSortOptions() {
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            for (Option option : SearchOptions.lookup.getSortOrders()) {
                arrayList.add(new SpinnerItem(option.id, option.text));
            }
            return arrayList;
        }

        public final ArrayList<SpinnerItem> getRatingOptions() {
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            for (Option option : SearchOptions.lookup.getRatings()) {
                arrayList.add(new SpinnerItem(option.id, option.text));
            }
            return arrayList;
        }
    }

    /**
     * Shared factory; its constructor is private, so callers use this instance.
     */
    public final static UrlFactory lookup = new UrlFactory();
}
