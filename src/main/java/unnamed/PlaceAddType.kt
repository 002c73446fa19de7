package unnamed

/** What a PlaceAddEvent did to the city list. */
enum class PlaceAddType {
    ADD, DELETE, DELETE_AND_ADD, REFRESH
}
