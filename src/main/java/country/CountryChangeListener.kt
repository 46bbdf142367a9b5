package country

import com.jalmezo.commonmodule.entity.CountryInfoEntity

/** A page of the home lists that reloads for the country picked above it. */
interface CountryChangeListener {
    fun onCountryChanged(countryInfoEntity: CountryInfoEntity)
}
